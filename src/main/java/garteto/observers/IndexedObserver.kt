/*
 * Observer that passes every emitted value, null included, straight to the view model's execute
 * method.
 */
package garteto.observers

import androidx.lifecycle.Observer
import com.beautify.studio.impl.common.aiToolsExecution.viewModel.OnlineToolExecutionViewModel

class IndexedObserver(private val target: OnlineToolExecutionViewModel, kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) = target.execute(value)
}
