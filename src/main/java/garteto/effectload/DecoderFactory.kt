/*
 * Creates fresh BitmapFactory options requesting ARGB_8888 decoding on each call.
 */
package garteto.effectload

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class DecoderFactory {
    fun createDecoder() = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }
}
