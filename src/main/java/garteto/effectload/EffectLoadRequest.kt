/*
 * Builds an image request for an effect by handing a new builder to SwitchLambda, then returning
 * that same builder.
 */
package garteto.effectload

import com.facebook.drawee.view.SimpleDraweeView
import com.picsart.imageloader.request.ImageRequest
import garteto.callbacks.SwitchLambda

class EffectLoadRequest(val scale: Double) {
    /**
     * A Lazy holder; the factory is created on first value access.
     */
    val decoderProvider = lazy { DecoderFactory() }

    fun load(effect: EffectItem, view: SimpleDraweeView) =
        ImageRequest.Builder().also { SwitchLambda(this, 7, effect, view).invoke(it) }
}
