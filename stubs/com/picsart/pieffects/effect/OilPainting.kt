// Stands in for Picsart's native OilPainting effect: its settings; the native call leaves the output as it is.
package com.picsart.pieffects.effect

import com.picsart.pieffects.EffectsContext

class OilPainting(val effectsContext: EffectsContext) {
    var useCustomParams = false
    var brushRadius = 0
    var strokeLength = 0
    var detail = 0
    var smoothness = 0f
    var sharpness = 0

    companion object {
        fun oilpainting(input: Long, output: Long, brushRadius: Float, strokeLength: Float, detail: Float, smoothness: Float, sharpness: Float, mask: Long, async: Boolean, taskId: Int) = Unit
    }
}
