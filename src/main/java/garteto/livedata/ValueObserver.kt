/*
 * Lets a lambda act as a LiveData Observer, since onChanged simply forwards each value to
 * onValueChanged.
 */
package garteto.livedata

import androidx.lifecycle.Observer

fun interface ValueObserver<T> : Observer<T> {
    fun onValueChanged(value: T)

    override fun onChanged(value: T) = onValueChanged(value)
}
