/*
 * Wraps a single loaded resource, which is allowed to be null.
 */
package garteto.loading

class LoadedResource(val resource: Any?)
