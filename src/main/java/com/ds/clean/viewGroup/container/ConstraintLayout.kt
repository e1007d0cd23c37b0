/*
 * Adds a dark or light theme query to the AndroidX ConstraintLayout.
 */
package com.ds.clean.viewGroup.container

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import com.tokens.color.ColorTheme

open class ConstraintLayout(context: Context, attrs: AttributeSet? = null) :
    androidx.constraintlayout.widget.ConstraintLayout(context, attrs) {
    fun colorTheme() =
        if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            ColorTheme.DARK
        } else {
            ColorTheme.LIGHT
        }
}
