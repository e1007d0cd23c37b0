/*
 * Native image buffer backed by a Bitmap; width and height are read from the bitmap on each
 * access.
 */
package com.picsart.picore.jninative.imageing.image

import android.graphics.Bitmap
import garteto.buffer.NativeImageBuffer

class ImageBufferARGB8888(val bitmap: Bitmap) : NativeImageBuffer() {
    val width get() = bitmap.width
    val height get() = bitmap.height
}
