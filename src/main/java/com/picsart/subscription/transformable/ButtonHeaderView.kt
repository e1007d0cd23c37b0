/*
 * A LinearLayout that holds a title and then a sub text, added in that order. It has setters for
 * the title's typeface style, its text appearance and the text size of both.
 */
package com.picsart.subscription.transformable

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

class ButtonHeaderView(context: Context) : LinearLayout(context) {
    val title = TextView(context).also { addView(it) }
    val subText = TextView(context).also { addView(it) }

    /**
     * Keeps the default typeface and applies only the given style flags.
     */
    fun setTitleTypeface(style: Int) = title.setTypeface(Typeface.DEFAULT, style)

    fun applyTitleStyle(style: Int) = title.setTextAppearance(style)

    /**
     * The textSize property is in scaled pixels (sp).
     */
    fun setTitleTextSize(size: Float) {
        title.textSize = size
    }

    fun setSubTextSize(size: Float) {
        subText.textSize = size
    }
}
