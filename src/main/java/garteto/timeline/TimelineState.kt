/*
 * Holds four independent, read-only enabled flags as one value.
 */
package garteto.timeline

class TimelineState(val allEnabled: Boolean, val primaryEnabled: Boolean, val secondaryEnabled: Boolean, val tertiaryEnabled: Boolean)
