/*
 * Mask tool holding its current shape, a callback for shape changes, and the DRAW, BRUSH and LASSO
 * types.
 */
package com.picsart.masker.tools

import com.picsart.editor.tools.domain.entity.Shape

class MaskTool {
    var onShapeChanged: ((Shape) -> Unit)? = null
    var shape: Shape? = null

    fun currentShape() = shape

    enum class Type { DRAW, BRUSH, LASSO }
}
