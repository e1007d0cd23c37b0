/*
 * Starts observing source on construction and forwards each value through onValue to delegate,
 * tied to the owner's lifecycle.
 */
package garteto.delegates

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import garteto.ui.ResultConsumer

class DelegateObserver(owner: LifecycleOwner, source: LiveData<Any?>, val delegate: (Any) -> Unit) {
    init {
        source.observe(owner, ResultConsumer(this, 12))
    }

    fun onValue(value: Any) = delegate(value)
}
