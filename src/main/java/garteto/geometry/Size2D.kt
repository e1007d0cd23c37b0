/*
 * Immutable width and height pair in floats.
 */
package garteto.geometry

data class Size2D(val width: Float, val height: Float)
