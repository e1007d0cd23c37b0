/*
 * Linear gradient defined by color stops and an angle.
 */
package com.picsart.media.primitives.gradient

class LinearGradient(stops: List<GradientStop>, val angle: Float) : Gradient(stops)
