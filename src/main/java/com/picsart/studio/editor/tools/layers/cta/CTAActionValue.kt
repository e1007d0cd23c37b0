/*
 * CTAAction is a click listener that, on every click, passes its fixed value through a dispatcher
 * built around the given listener.
 */
package com.picsart.studio.editor.tools.layers.cta

import android.view.View
import garteto.ui.ActionCallbackDispatcher

class CTAActionValue

class CTAAction(private val value: CTAActionValue, listener: (CTAActionValue) -> Unit) : View.OnClickListener {
    private val callback = ActionCallbackDispatcher(listener, 16)

    override fun onClick(view: View?) {
        callback(value)
    }
}
