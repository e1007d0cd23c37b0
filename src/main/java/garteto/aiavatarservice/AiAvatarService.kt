/*
 * Service class with no state or behavior of its own.
 */
package garteto.aiavatarservice

class AiAvatarService
