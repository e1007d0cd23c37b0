/*
 * Blends effected over source per pixel into a mutable ARGB_8888 copy; amount 0 keeps source and 1
 * gives effected.
 */
package garteto.effectblend

import android.graphics.Bitmap
import androidx.core.graphics.ColorUtils

fun compose(source: Bitmap, effected: Bitmap, amount: Float): Bitmap {
    val out = source.copy(Bitmap.Config.ARGB_8888, true)
    for (x in 0 until out.width) {
        for (y in 0 until out.height) {
            // effected must be at least as large as source, or getPixel throws.
            out.setPixel(x, y, ColorUtils.blendARGB(source.getPixel(x, y), effected.getPixel(x, y), amount))
        }
    }
    return out
}
