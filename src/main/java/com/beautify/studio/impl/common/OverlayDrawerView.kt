/*
 * View with a transformation matrix and an overlayChanged LiveData observed forever from init,
 * with no lifecycle owner to remove that observer.
 */
package com.beautify.studio.impl.common

import android.content.Context
import android.graphics.Matrix
import android.view.View
import androidx.lifecycle.MutableLiveData
import garteto.ui.ActionCallbackDispatcher

class OverlayDrawerView(context: Context) : View(context) {
    val transformationMatrix = Matrix()
    val overlayChanged = MutableLiveData<Any>()

    init {
        overlayChanged.observeForever(ActionCallbackDispatcher(this, 22)::invoke)
    }
}
