/*
 * Small value helpers: read a buffer's bitmap, pass an Int through, crop a bitmap into a new
 * EditorController, and wrap a value's node and name as a virtual ARGB image.
 */
package garteto.rxvalues

import android.graphics.Bitmap
import com.picsart.picore.jninative.imageing.image.ImageBufferARGB8888
import com.picsart.picore.x.RXValueImpl
import com.picsart.picore.x.value.virtual.RXVirtualImageARGB8
import garteto.rximage.EditorController

fun argbImageValue(buffer: ImageBufferARGB8888): Bitmap = buffer.bitmap

fun intValue(value: Int): Int = value

/**
 * Arguments are edges, not a size: left 10, top 20, right 110, bottom 70 gives a 100 by 50 crop,
 * and createBitmap throws if the box leaves the image.
 */
fun crop(image: Bitmap, left: Int, top: Int, right: Int, bottom: Int): Any =
    EditorController(Bitmap.createBitmap(image, left, top, right - left, bottom - top))

object RXValues {
    fun toVirtualImageRGBA8(value: RXValueImpl) = RXVirtualImageARGB8(value.node, value.name)
}
