/*
 * Session type with no members of its own.
 */
package garteto.avatarflow

class AvatarFlowSession
