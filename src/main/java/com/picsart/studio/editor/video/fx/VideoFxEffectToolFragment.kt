/*
 * Forwards close requests to a dispatcher, observed from onCreate. closeTool pops the parent
 * FragmentManager's back stack, which happens asynchronously.
 */
package com.picsart.studio.editor.video.fx

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.ActionCallbackDispatcher

class VideoFxEffectToolFragment : Fragment() {
    val closeRequested = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeRequested.observe(this, ActionCallbackDispatcher(this, 25)::invoke)
    }

    fun closeTool() {
        parentFragmentManager.popBackStack()
    }
}
