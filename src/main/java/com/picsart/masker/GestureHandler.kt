/*
 * Builds a Path from touches: ACTION_DOWN starts a new contour, and any other action adds a line
 * segment.
 */
package com.picsart.masker

import android.graphics.Path
import android.view.MotionEvent

class GestureHandler {
    val path = Path()

    fun handle(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) path.moveTo(event.x, event.y) else path.lineTo(event.x, event.y)
    }

    fun reset() = path.reset()
}
