/*
 * Image engine holder with an optional blur controller, blurred buffer and sink. applyBlur
 * invokes, with null, a SwitchLambda built from this holder, the source buffer and the callback.
 */
package garteto.callbacks

import com.beautify.studio.common.imageEngine.EngineController
import com.beautify.studio.common.imageEngine.ImageEngineBase
import com.beautify.studio.common.imageEngine.ImageSink
import com.picsart.picore.jninative.imageing.image.ImageBuffer8
import garteto.actions.ActionCallback

class ImageEditorHolder : ImageEngineBase() {
    var blurController: EngineController? = null
    var blurredBuffer: ImageBuffer8? = null
    var imageSink: ImageSink? = null

    fun applyBlur(source: ImageBuffer8, onApplied: ActionCallback) {
        SwitchLambda(this, 0, source, onApplied).invoke(null)
    }
}
