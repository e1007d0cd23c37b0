/*
 * Keeps the brush size in dp, default 40, and renders a circular brush bitmap for preview.
 */
package com.beautify.studio.impl.common.brushFragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BeautifyBrushViewModel : ViewModel() {
    val brushRefresh = MutableLiveData<Unit>()
    val previewRefresh = MutableLiveData<Unit>()
    var brushSize = 40f
    var brush: Bitmap? = null

    fun resetBrush() {
        brushSize = 40f
        brushRefresh.value = Unit
    }

    fun refreshBrush(context: Context, enabled: Boolean, preview: ImageView?) {
        // Converts dp to pixels: at density 2.5, size 40 gives 100 pixels; a result of zero or
        // less makes createBitmap throw.
        val size = (brushSize * context.resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // The circle fills the square bitmap exactly; a disabled brush is drawn at alpha 128
        // instead of 255.
        Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, Paint().apply { alpha = if (enabled) 255 else 128 })
        brush = bitmap
        preview?.setImageBitmap(bitmap)
    }
}
