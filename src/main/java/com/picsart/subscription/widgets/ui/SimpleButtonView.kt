/*
 * A TextView that draws a SimpleButton: the text and its colour come from the title paragraph, and
 * the background is rounded, in the button colour, with the given radius.
 */
package com.picsart.subscription.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.picsart.extensions.android.ViewExtensions
import com.picsart.subscription.SimpleButton
import garteto.uiutils.ColorUtils

class SimpleButtonView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun bind(button: SimpleButton, radius: Float) {
        text = button.title.text.text
        // Only the title's main text config and the button colour are read here. The sub text,
        // pressed title, style and icon are left alone.
        setTextColor(ColorUtils.parseColor(button.title.text.color))
        ViewExtensions.setRoundedBackground(this, ColorUtils.parseColor(button.color), radius)
    }

    fun setTextViewVisibility(visibility: Int) {
        this.visibility = visibility
    }
}
