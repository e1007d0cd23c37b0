/*
 * Sealed base for gradients; every subtype shares its list of color stops.
 */
package com.picsart.media.primitives.gradient

sealed class Gradient(val stops: List<GradientStop>)
