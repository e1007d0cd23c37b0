/*
 * Preview over a source bitmap. Once ready, blend passes a mask and an optional action to a
 * callback and casts its answer to Bitmap.
 */
package com.picsart.effect.core

import android.graphics.Bitmap
import com.picsart.picore.jninative.imageing.image.ImageBuffer8
import garteto.callbacks2.ActionCallback

sealed class EffectPreview(val sourceImage: Bitmap) {
    class Ready(sourceImage: Bitmap) : EffectPreview(sourceImage) {
        fun blend(mask: ImageBuffer8, action: EffectAction.Apply.Single?) = ActionCallback(mask, 2, action, this)(null) as Bitmap
    }
}
