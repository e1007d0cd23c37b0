/*
 * Scales a bitmap by a ratio with filtering, truncating the sizes; 0.5 applied to 101×80 gives
 * 50×40.
 */
package garteto.aiexpand

import android.graphics.Bitmap

class ResizeHelper {
    fun resize(ratio: Float, bitmap: Bitmap): Bitmap =
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true)
}
