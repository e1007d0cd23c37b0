/*
 * Observes picked pixel values for the activity's lifecycle and routes them through a
 * CallbackRouter built with this activity. The tool settings keep a picked color that defaults to
 * 0.
 */
package com.socialin.android.photo.draw

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import garteto.ui.CallbackRouter

class DrawingActivityNew : FragmentActivity() {
    val toolSettings = DrawingToolSettings()
    val pickedPixel = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pickedPixel.observe(this, CallbackRouter(this, 6))
    }
}

class DrawingToolSettings(var pickedColor: Int = 0)
