/*
 * Button that refreshes itself whenever its icon changes and can build text colors of its own.
 */
package com.ds.cascade.atoms.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.Button
import garteto.brush.CallbackDispatcher

class BaseButton(context: Context) : Button(context) {
    private val refresh = CallbackDispatcher(this, 17)
    var icon: ButtonIcon = ButtonIcon.None
        set(value) {
            field = value
            refresh(value)
        }

    /**
     * State lists match in order. An enabled button gets white, and the empty state set catches
     * every other case as gray.
     */
    fun resolveTextColors() = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(Color.WHITE, Color.GRAY)
    )

    fun updateIconTint() {
        // Tints only the start drawable, using the current text colors. Does nothing when there is
        // no start drawable.
        compoundDrawablesRelative[0]?.setTintList(textColors)
    }
}
