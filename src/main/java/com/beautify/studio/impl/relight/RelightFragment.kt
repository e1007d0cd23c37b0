/*
 * Relight screen: callbacks are created with the fragment and passed once to a dispatcher. The
 * view starts invisible with cancel and apply buttons, and onViewCreated runs onShow. apply posts
 * an empty result under the relight key and pops the back stack; onDestroy calls a SwitchInvoker
 * before the superclass teardown.
 */
package com.beautify.studio.impl.relight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.beautify.studio.impl.common.presentation.BeautifyBaseFragment
import garteto.callbacks.ActionCallbacks
import garteto.ui.ActionCallbackDispatcher
import garteto.ui.SwitchInvoker

class RelightFragment : BeautifyBaseFragment() {
    val callbacks = ActionCallbacks().also(ActionCallbackDispatcher(this, 9)::invoke)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
        FrameLayout(inflater.context).apply {
            visibility = View.INVISIBLE
            callbacks.addCancelApplyButtons(this)
        }

    override fun onViewCreated(view: View, state: Bundle?) {
        callbacks.onShow?.invoke()
    }

    fun apply() {
        parentFragmentManager.setFragmentResult("relight", Bundle())
        parentFragmentManager.popBackStack()
    }

    override fun onDestroy() {
        SwitchInvoker(this, 10).invoke()
        super.onDestroy()
    }
}
