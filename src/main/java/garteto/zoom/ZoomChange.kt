/*
 * Carries a single zoom scale value.
 */
package garteto.zoom

class ZoomChange(val scale: Float)
