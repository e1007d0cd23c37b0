/*
 * A ribbon fragment that sends closeClicked values to an ActionCallbackDispatcher built with it,
 * and that can close by popping the parent fragment manager's back stack.
 */
package com.picsart.subscription.ribbon

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.ActionCallbackDispatcher

class SubscriptionRibbonFragment : Fragment() {
    val closeClicked = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeClicked.observe(this, ActionCallbackDispatcher(this, 18)::invoke)
    }

    fun closeRibbon() {
        // popBackStack is queued rather than run at once, and it pops the top back-stack entry.
        parentFragmentManager.popBackStack()
    }
}
