// Stands in for the picore engine's effect: keeps its inputs and hands its input image on as its output.
package com.picsart.picore.effects

import android.graphics.Bitmap
import com.picsart.effect.core.LibInputName

open class FXEffect {
    val inputs = HashMap<String, Any?>()

    fun setInput(key: String, value: Any?) {
        inputs[key] = value
    }

    fun getOutput() = inputs[LibInputName.INPUT_IMAGE.key]

    fun outputImage() = getOutput() as Bitmap
}
