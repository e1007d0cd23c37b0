/*
 * MutableLiveData subclass that adds no behavior of its own.
 */
package garteto.M4

import androidx.lifecycle.MutableLiveData

class LiveEvent<T> : MutableLiveData<T>()
