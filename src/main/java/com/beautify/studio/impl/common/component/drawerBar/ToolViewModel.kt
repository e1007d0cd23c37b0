/*
 * Publishes the selected ToolMode through LiveData and keeps a brushOn flag as plain, unobserved
 * state.
 */
package com.beautify.studio.impl.common.component.drawerBar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ToolViewModel : ViewModel() {
    val toolMode = MutableLiveData<ToolMode?>()
    var brushOn = false

    fun selectToolMode(mode: ToolMode) {
        toolMode.value = mode
    }

    fun setBrushActive(active: Boolean) {
        brushOn = active
    }
}
