/*
 * Sends an expand request through the client. The reply goes to a SwitchLambda built from this
 * controller, the bitmap callback, the item and the config; resizeHelper and onFailure are
 * available to it.
 */
package garteto.aiexpand

import com.picsart.studio.editor.tool.fit.data.AiExpandResultItem
import garteto.bitmaps.BitmapCallback
import garteto.brush.ExpandRequestConfig
import garteto.callbacks.SwitchLambda

class AiExpandController(private val client: ExpandClient) {
    val resizeHelper = ResizeHelper()
    var onFailure: ((AiExpandResultItem, Boolean) -> Unit)? = null

    fun expand(item: AiExpandResultItem, config: ExpandRequestConfig, callback: BitmapCallback) {
        client.expand(config, SwitchLambda(this, callback, item, config))
    }
}
