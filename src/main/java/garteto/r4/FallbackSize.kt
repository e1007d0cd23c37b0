/*
 * Immutable pair of width and height values.
 */
package garteto.r4

class FallbackSize(val width: Int, val height: Int)
