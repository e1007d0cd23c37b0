// Stands in for Picsart's picore RXSession (the native render session): renders into a copy of the image.
package com.picsart.picore.x

import android.graphics.Bitmap

open class RXSession {
    fun render(bitmap: Bitmap): Bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
}
