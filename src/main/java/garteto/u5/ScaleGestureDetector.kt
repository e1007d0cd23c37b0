/*
 * Turns touch events with two or more pointers into scale callbacks. For each event it takes the
 * midpoint and the distance of the first two pointers, and moves the shared detector to the
 * midpoint to get the previous point. On a move it passes every listener the ratio of the new
 * distance to the last one. Events with fewer than two pointers return false. setGestureDetector
 * must be called first.
 */
package garteto.u5

import android.view.MotionEvent
import garteto.ZR.GestureDetector
import garteto.gesture.GesturePoint
import garteto.v5.ClickListener
import kotlin.math.hypot

class ScaleGestureDetector {
    private lateinit var detector: GestureDetector
    private val clickListeners = ArrayList<ClickListener>()
    private var span = 0f

    fun setGestureDetector(gestureDetector: GestureDetector) {
        detector = gestureDetector
    }

    fun addClickListener(listener: ClickListener) = clickListeners.add(listener)

    fun removeClickListener(listener: ClickListener) = clickListeners.remove(listener)

    fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.pointerCount < 2) return false
        val focus = GesturePoint((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
        val newSpan = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
        val previous = detector.moveTo(focus.x, focus.y)
        // The factor is the new distance over the stored one; a distance going from 100 to 150
        // gives 1.5.
        if (event.actionMasked == MotionEvent.ACTION_MOVE) clickListeners.forEach { it.onScale(previous, focus, newSpan / span) }
        // The distance is stored on every two-pointer event, down included, so the next move
        // compares against it.
        span = newSpan
        return true
    }
}
