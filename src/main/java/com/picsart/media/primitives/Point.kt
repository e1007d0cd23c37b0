/*
 * Immutable 2D point with float coordinates, compared by value.
 */
package com.picsart.media.primitives

data class Point(val x: Float, val y: Float)
