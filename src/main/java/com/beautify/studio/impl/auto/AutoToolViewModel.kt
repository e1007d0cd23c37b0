/*
 * ViewModel holding a SavedState and a LiveData that delivers AiToolResult values to observers
 * such as HdPortraitFragment.
 */
package com.beautify.studio.impl.auto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import garteto.aitool.AiToolResult
import garteto.savedstate.SavedState

class AutoToolViewModel : ViewModel() {
    val savedState = SavedState()
    val result = MutableLiveData<AiToolResult>()
}
