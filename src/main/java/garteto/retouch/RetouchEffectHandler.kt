/*
 * setTransform copies the holder matrix's values into transform, so later edits to the holder do
 * not change it; EffectController starts with a handler, which may be set to null.
 */
package garteto.retouch

import android.graphics.Matrix
import garteto.matrix.MatrixHolder

class RetouchEffectHandler {
    val transform = Matrix()

    fun setTransform(holder: MatrixHolder) = transform.set(holder.matrix)
}

class EffectController {
    var handler: RetouchEffectHandler? = RetouchEffectHandler()

    fun getEffectHandler() = handler
}
