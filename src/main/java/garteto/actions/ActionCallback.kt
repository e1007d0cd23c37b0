/*
 * Names a no-argument, no-result function type used as a callback.
 */
package garteto.actions

typealias ActionCallback = () -> Unit
