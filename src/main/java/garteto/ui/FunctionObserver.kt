/*
 * A LiveData Observer that passes each value to the wrapped function and discards the function's
 * result.
 */
package garteto.ui

import androidx.lifecycle.Observer

class FunctionObserver(val function: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
