/*
 * Brush settings for the mask editor: size, assisted flag, enable toggles, an optional gesture
 * controller, and LiveData for auto-brush mode and brush state.
 */
package com.picsart.masker

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import garteto.ui.SwitchInvoker

class BrushViewModel : ViewModel() {
    val autoBrushMode = MutableLiveData<SelectedAutoBrushMode?>()
    var brushSize = 20f
    var assistedSelected = false
    val brushState = MutableLiveData<Boolean>()
    var isBrushEnabled = true
    var isEraserEnabled = true
    var brushController: GestureHandler? = null

    fun brushSettings() = brushSize

    /**
     * True for any non-null mode; false while the value is null or was never set.
     */
    fun isAutoBrushEnabled() = autoBrushMode.value != null

    fun onAssistedModeSelected() {
        assistedSelected = true
    }

    fun disableBrushes() {
        // Posted to the main looper, so the work runs later on the main thread even when this is
        // called from that thread.
        Handler(Looper.getMainLooper()).post { SwitchInvoker(this, 5).invoke() }
    }
}
