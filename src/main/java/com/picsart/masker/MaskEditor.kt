package com.picsart.masker

import android.view.MotionEvent
import com.picsart.masker.tools.MaskTool
import garteto.ui.SwitchInvoker

class MaskEditor {
    val gestureHandler = GestureHandler()
    var tool: MaskTool.Type? = null
    var onBrushSelected: (() -> Unit)? = null
    var pendingDownEvent: MotionEvent? = null
    var pendingMoveEvent: MotionEvent? = null

    fun selectTool(type: MaskTool.Type) {
        tool = type
    }

    fun onTouch(event: MotionEvent) {
        if (tool == MaskTool.Type.BRUSH) return gestureHandler.handle(event)
        if (event.action == MotionEvent.ACTION_DOWN) pendingDownEvent = event else pendingMoveEvent = event
        SwitchInvoker(this, 6).invoke()
    }
}
