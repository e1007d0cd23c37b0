/*
 * Base for half-height choosers. A Unit close event is observed from onCreate, and closeChooser
 * pops the parent back stack.
 */
package com.picsart.chooser.half

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.ActionCallbackDispatcher

open class HalfChooserBaseFragment : Fragment() {
    val closeEvent = MutableLiveData<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeEvent.observe(this, ActionCallbackDispatcher(this, 15)::invoke)
    }

    fun closeChooser() {
        // The pop runs asynchronously, and it does nothing when the back stack is empty.
        parentFragmentManager.popBackStack()
    }
}
