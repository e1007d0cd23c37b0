/*
 * Gives a view a new rounded background of one solid color, with every corner using the given
 * radius in pixels.
 */
package com.picsart.extensions.android

import android.graphics.drawable.GradientDrawable
import android.view.View

object ViewExtensions {
    fun setRoundedBackground(view: View, color: Int, radius: Float) {
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
        }
    }
}
