/*
 * Holds saved state and presetParams, computed once on first access by a LazyValueSupplier.
 */
package com.beautify.studio.impl.makeup.ui

import androidx.lifecycle.ViewModel
import garteto.autotool.LazyValueSupplier
import garteto.savedstate.SavedState

class MakeUpViewModel : ViewModel() {
    val savedState = SavedState()
    val presetParams by lazy(LazyValueSupplier(this, 2))
}
