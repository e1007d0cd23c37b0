/*
 * Observer whose onChanged forwards each value to onResult, so implementers write only onResult.
 */
package garteto.lifecycle

import androidx.lifecycle.Observer

interface ValueObserver<T> : Observer<T> {
    fun onResult(result: T)

    override fun onChanged(value: T) = onResult(value)
}
