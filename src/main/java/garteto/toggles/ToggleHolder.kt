/*
 * On construction, registers a ResultConsumer built from this holder as an observer of state,
 * bound to the owner's lifecycle. isChecked starts as null.
 */
package garteto.toggles

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import garteto.ui.ResultConsumer

class ToggleHolder(owner: LifecycleOwner, state: LiveData<Boolean?>) {
    var isChecked: Boolean? = null

    init {
        state.observe(owner, ResultConsumer(this, 14))
    }
}
