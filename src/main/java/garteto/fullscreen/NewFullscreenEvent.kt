/*
 * Request to open fullscreen or not, with an optional payload.
 */
package garteto.fullscreen

class NewFullscreenEvent(val shouldOpen: Boolean, val payload: String?)
