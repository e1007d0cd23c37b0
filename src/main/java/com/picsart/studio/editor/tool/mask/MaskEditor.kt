/*
 * getMaskBitmap returns an immutable ALPHA_8 copy and throws when mask is null.
 */
package com.picsart.studio.editor.tool.mask

import android.graphics.Bitmap

class MaskEditor {
    var mask: Bitmap? = null

    fun getMaskBitmap(): Bitmap = mask!!.copy(Bitmap.Config.ALPHA_8, false)
}
