/*
 * One gradient stop: a color int and its position along the gradient.
 */
package com.picsart.media.primitives.gradient

data class GradientStop(val color: Int, val position: Float)
