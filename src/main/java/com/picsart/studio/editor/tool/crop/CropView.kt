/*
 * A view that keeps crop, rotation, scale and image matrix state. Each mutator stores its value
 * and calls invalidate, so the next draw reflects the change.
 */
package com.picsart.studio.editor.tool.crop

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.view.View
import garteto.crop.CropData

class CropView(context: Context) : View(context) {
    var cropData: CropData? = null
    val cropRect = RectF()
    val rotationMatrix = Matrix()
    val imageMatrix = Matrix()
    var rotationAngle = 0f
    var scale = 1f

    fun updateCropRect() {
        // Reads the current width and height, so before layout both are 0 and the rect is empty.
        cropRect.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    fun postRotateTranslate(angle: Float) {
        rotationAngle = angle
        invalidate()
    }

    fun postScale(scale: Float) {
        this.scale = scale
        invalidate()
    }

    fun animateImageToDestinationRect(from: RectF, to: RectF) {
        // CENTER keeps the aspect ratio, and the matrix is set in one step. For example, mapping
        // 100x50 into 200x200 scales by 2 to 200x100, centered with 50 px above and below.
        imageMatrix.setRectToRect(from, to, Matrix.ScaleToFit.CENTER)
        invalidate()
    }

    fun resetRotation() {
        rotationAngle = 0f
        imageMatrix.reset()
        invalidate()
    }
}
