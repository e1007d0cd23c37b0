/*
 * Adapts a function into a LiveData Observer, passing it each value and ignoring its result.
 */
package garteto.callbacks2

import androidx.lifecycle.Observer

object ToolObservers {
    class FunctionObserver(private val function: (Any?) -> Any?) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            function(value)
        }
    }
}
