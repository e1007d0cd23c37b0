/*
 * MutableLiveData with a set method that assigns value, so it must be called on the main thread.
 */
package garteto.a2

import androidx.lifecycle.MutableLiveData

class MutableState<T> : MutableLiveData<T>() {
    fun set(v: T) {
        value = v
    }
}
