/*
 * Button with helpers to place a single icon and to set a flat background color.
 */
package com.ds.picsart.view.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Button

class PicsartButton(context: Context, attrs: AttributeSet?) : Button(context, attrs) {
    fun setIcon(icon: Drawable?, isPrimary: Boolean = false) {
        // A primary icon goes at the start edge and any other icon at the end. Either call clears
        // the other three sides, and a null icon removes it.
        if (isPrimary) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
        }
    }

    fun setButtonColor(color: Int) = setBackgroundColor(color)
}
