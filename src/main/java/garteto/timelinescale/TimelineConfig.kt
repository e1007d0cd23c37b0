/*
 * Defines pixelsPerSecond as a compile-time constant of 100.
 */
package garteto.timelinescale

object TimelineConfig {
    const val pixelsPerSecond = 100
}
