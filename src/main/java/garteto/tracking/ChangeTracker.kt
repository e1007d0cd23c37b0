/*
 * Exposes a LiveData flag that starts false. setHasChanges uses setValue, so it must be called on
 * the main thread.
 */
package garteto.tracking

import androidx.lifecycle.MutableLiveData

class ChangeTracker {
    val hasChanges = MutableLiveData(false)

    fun setHasChanges(value: Boolean) {
        hasChanges.value = value
    }
}
