/*
 * Stores each received value as the holder's lastToolState and returns Unit.
 */
package unnamed

import com.beautify.studio.impl.common.aiToolsExecution.view.AiToolsHolderViewModel

class IndexedCallback(private val holder: AiToolsHolderViewModel, kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?) {
        holder.lastToolState = value
    }
}
