/*
 * Draws a lasso: LassoView passes each onDraw canvas to its drawer, which the tool sets when it is
 * built, and drawLasso strokes the tool's path.
 */
package com.picsart.masker.tools

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.picsart.editor.ui.Magnifier
import garteto.ui.CallbackDispatcher

class LassoView(context: Context) : View(context) {
    var drawer: ((Any?) -> Any?)? = null

    override fun onDraw(canvas: Canvas) {
        drawer?.invoke(canvas)
    }
}

open class AbstractLassoTool(view: LassoView) {
    val magnifier = Magnifier()
    val path = Path()
    /**
     * STROKE draws only the outline of the path, never a filled area.
     */
    private val paint = Paint().apply { style = Paint.Style.STROKE }

    init {
        view.drawer = CallbackDispatcher(5, magnifier, this)
    }

    fun drawLasso(canvas: Canvas) = canvas.drawPath(path, paint)
}
