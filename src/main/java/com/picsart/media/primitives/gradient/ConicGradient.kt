/*
 * Conic gradient defined by color stops, a center point and an angle.
 */
package com.picsart.media.primitives.gradient

import com.picsart.media.primitives.Point

class ConicGradient(stops: List<GradientStop>, val center: Point, val angle: Float) : Gradient(stops)
