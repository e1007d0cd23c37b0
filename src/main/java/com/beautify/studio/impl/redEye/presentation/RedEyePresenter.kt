/*
 * Holds an image LiveData observed forever from construction and a ready flag set by onImageReady.
 */
package com.beautify.studio.impl.redEye.presentation

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import garteto.ui.ActionCallbackDispatcher

class RedEyePresenter {
    val image = MutableLiveData<Bitmap>()
    var ready = false

    init {
        image.observeForever(ActionCallbackDispatcher(this, 1)::invoke)
    }

    fun onImageReady() {
        ready = true
    }
}
