/*
 * Saves bitmaps as PNG files in app storage and checks whether a bitmap has any nonzero pixel.
 */
package garteto.framesaver

import android.content.Context
import android.graphics.Bitmap
import java.io.File

class FrameSaver(val context: Context) {
    fun save(bitmap: Bitmap, name: String) {
        // Overwrites any file of that name; PNG ignores the quality value.
        File(context.filesDir, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        fun hasContent(bitmap: Bitmap): Boolean {
            // Copies every pixel: 4000 by 3000 needs 12 million ints, about 48 MB.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return pixels.any { it != 0 }
        }
    }
}
