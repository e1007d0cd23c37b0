/*
 * NoValue is a stateless singleton; post hands values to postValue, which delivers them on the
 * main thread.
 */
package garteto.searchevents

import androidx.lifecycle.MutableLiveData

object NoValue

class EventLiveData : MutableLiveData<Any>() {
    fun post(value: Any) = postValue(value)
}
