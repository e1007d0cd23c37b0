/*
 * Tracks history steps for the main screen; push appends a step and sets changes to true, and
 * hasChanges reports whether any step exists.
 */
package com.beautify.studio.impl.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.s
import com.beautify.studio.impl.common.presentation.BeautifyBaseViewModel

class HistoryTracker {
    val steps = ArrayList<Any>()
    val changes = MutableLiveData<Boolean>()

    fun hasChanges() = steps.isNotEmpty()

    fun push(step: Any) {
        steps.add(step)
        changes.value = true
    }
}

class BeautifyMainViewModel : BeautifyBaseViewModel() {
    val historyTracker = HistoryTracker()
    val hasChangesState = s<Boolean?>()
}
