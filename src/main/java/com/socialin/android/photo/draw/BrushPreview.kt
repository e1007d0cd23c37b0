/*
 * Previews a brush as a horizontal line through the view's vertical centre. The setters only store
 * values, so a caller must invalidate the view before a change shows.
 */
package com.socialin.android.photo.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.picsart.studio.brushlib.brush.Brush

class BrushPreview(context: Context) : View(context) {
    var previewBrush: Brush? = null
    var mode = 0
    var eraser = false
    private val paint = Paint()

    fun setBrush(brush: Brush) {
        previewBrush = brush
    }

    fun setDrawingMode(mode: Int) {
        this.mode = mode
    }

    fun setEraserMode(eraser: Boolean) {
        this.eraser = eraser
    }

    override fun onDraw(canvas: Canvas) {
        // With no brush the width is 0, which Paint draws as a one-pixel hairline.
        paint.strokeWidth = previewBrush?.size ?: 0f
        paint.alpha = if (eraser) 64 else 255
        canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
    }
}
