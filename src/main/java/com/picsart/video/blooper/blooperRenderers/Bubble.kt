/*
 * Immutable pairing of a bubble's text with its start time in milliseconds.
 */
package com.picsart.video.blooper.blooperRenderers

data class Bubble(val text: String, val startTimeMS: Long)
