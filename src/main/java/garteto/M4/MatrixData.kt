/*
 * Uniform scale and translation, defaulting to the identity transform.
 */
package garteto.M4

class MatrixData(var scale: Float = 1f, var translateX: Float = 0f, var translateY: Float = 0f)
