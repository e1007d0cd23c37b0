/*
 * Solid color as a packed ARGB int.
 */
package garteto.fillmapping

data class SolidColor(val value: Int)
