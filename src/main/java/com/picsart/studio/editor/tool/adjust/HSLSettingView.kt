/*
 * A view that forwards a selected color to a dispatcher created by bind. selectColor does nothing
 * until bind has run, because the listener starts null.
 */
package com.picsart.studio.editor.tool.adjust

import android.content.Context
import android.view.View
import garteto.adjust.HslCallbackHolder
import garteto.ui.CallbackDispatcher

class HSLSettingView(context: Context) : View(context) {
    var onInteractionStarted: (() -> Unit)? = null
    private var colorListener: ((Any?) -> Any?)? = null

    fun bind(holder: HslCallbackHolder) {
        colorListener = CallbackDispatcher(6, this, holder)
    }

    fun selectColor(color: Int) {
        colorListener?.invoke(color)
    }
}
