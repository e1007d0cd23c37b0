/*
 * Holds mask editing state and routes touches by tool type. With BRUSH selected, events go
 * straight to the gesture handler; otherwise each event is stored as the pending down or move
 * event before further handling is invoked.
 */
package com.picsart.masker

import android.view.MotionEvent
import com.picsart.masker.tools.MaskTool
import garteto.ui.SwitchInvoker

class MaskEditor {
    var toolType: MaskTool.Type? = null
    var shapeTool: MaskTool? = null
    var brushSize = 0f
    val gestureHandler = GestureHandler()
    var onBrushSelected: (() -> Unit)? = null
    var pendingDownEvent: MotionEvent? = null
    var pendingMoveEvent: MotionEvent? = null

    fun selectToolType(type: MaskTool.Type) {
        toolType = type
    }

    fun selectTool(type: MaskTool.Type) = selectToolType(type)

    fun onTouch(event: MotionEvent) {
        // Returns early, so the pending events stay unchanged while BRUSH is active.
        if (toolType == MaskTool.Type.BRUSH) return gestureHandler.handle(event)
        if (event.action == MotionEvent.ACTION_DOWN) pendingDownEvent = event else pendingMoveEvent = event
        SwitchInvoker(this, 6).invoke()
    }
}
