/*
 * A ViewModel with two maps: changes is a LiveData that observers watch, and params is a plain map
 * that applyChanges merges into.
 */
package com.picsart.studio.editor.video.squarefitNew

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class VideoSquareFitViewModel : ViewModel() {
    val changes = MutableLiveData<HashMap<String, Any?>>()
    val params = HashMap<String, Any?>()

    fun applyChanges(changed: HashMap<String, Any?>) {
        // putAll overwrites keys that already exist and does not set changes, so observers of
        // changes are not told.
        params.putAll(changed)
    }
}
