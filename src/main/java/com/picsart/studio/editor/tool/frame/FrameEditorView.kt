/*
 * Holds an image and an equally sized offscreen ARGB_8888 bitmap with a canvas for drawing the
 * frame.
 */
package com.picsart.studio.editor.tool.frame

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

class FrameEditorView(context: Context) : View(context) {
    var image: Bitmap? = null
    var imageItem = ImageInfo(1)
    var frameItem = FrameItem(1, 1, FrameItem.Transform(0f, 0f, 0f))
    /**
     * Placeholder 1x1 bitmap until showImage replaces it.
     */
    var frameBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    var frameCanvas = Canvas(frameBitmap)
    val framePaint = Paint(Paint.FILTER_BITMAP_FLAG)

    fun showImage(bitmap: Bitmap) {
        image = bitmap
        imageItem = ImageInfo(bitmap.width)
        // Reallocates the offscreen bitmap at the image size, for example 1080x1350, and rebinds
        // the canvas, because a Canvas stays tied to the bitmap it was created with.
        frameBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        frameCanvas = Canvas(frameBitmap)
    }

    class ImageInfo(val originalWidth: Int)
}
