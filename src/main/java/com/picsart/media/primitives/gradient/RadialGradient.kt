/*
 * Radial gradient defined by color stops, a center point and a two-dimensional radius.
 */
package com.picsart.media.primitives.gradient

import com.picsart.media.primitives.Point
import garteto.geometry.Size2D

class RadialGradient(stops: List<GradientStop>, val center: Point, val radius: Size2D) : Gradient(stops)
