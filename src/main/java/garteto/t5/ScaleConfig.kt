/*
 * Holds a minimum scale factor, which defaults to 1.
 */
package garteto.t5

class ScaleConfig(val minScale: Float = 1f)
