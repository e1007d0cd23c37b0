/*
 * Draws a stroked circle at the set center with the set radius, which defaults to 100.
 */
package com.picsart.editor.ui

import android.graphics.Canvas
import android.graphics.Paint

class Magnifier {
    var centerX = 0f
    var centerY = 0f
    var radius = 100f
    private val paint = Paint().apply { style = Paint.Style.STROKE }

    fun draw(canvas: Canvas) = canvas.drawCircle(centerX, centerY, radius, paint)
}
