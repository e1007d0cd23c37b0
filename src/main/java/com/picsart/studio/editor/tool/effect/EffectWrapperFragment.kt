/*
 * Holds a try-mode flag and a LiveData for it. Each LiveData value goes to a dispatcher, observed
 * from onCreate with the fragment as owner, so the observer survives view recreation.
 */
package com.picsart.studio.editor.tool.effect

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.brush.CallbackDispatcher

class EffectWrapperFragment : Fragment() {
    var screenModeTry = false
    val tryMode = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tryMode.observe(this, CallbackDispatcher(this, 16)::invoke)
    }
}
