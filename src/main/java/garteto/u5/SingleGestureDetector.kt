/*
 * Sends single-pointer touch events to three listener lists. Every event first moves the shared
 * detector to the touch point and gets back the previous point. A down clears the drag flag and
 * notifies the gesture listeners. A move starts a drag once and then reports the deltas. An up
 * ends the drag, reports a long press, or reports an up. setGestureDetector must be called before
 * onTouchEvent.
 */
package garteto.u5

import android.view.MotionEvent
import android.view.ViewConfiguration
import garteto.ZR.GestureDetector
import garteto.gesture.GesturePoint
import garteto.v5.DragListener
import garteto.v5.GestureListener
import garteto.v5.LongPressListener

class SingleGestureDetector {
    private lateinit var detector: GestureDetector
    private val gestureListeners = ArrayList<GestureListener>()
    private val dragListeners = ArrayList<DragListener>()
    private val longPressListeners = ArrayList<LongPressListener>()
    /**
     * A down clears this flag and the first move sets it; the up step reads it to decide whether a
     * drag just ended.
     */
    private var dragging = false

    fun setGestureDetector(gestureDetector: GestureDetector) {
        detector = gestureDetector
    }

    fun addGestureListener(listener: GestureListener) = gestureListeners.add(listener)

    fun removeGestureListener(listener: GestureListener) = gestureListeners.remove(listener)

    fun addDragListener(listener: DragListener) = dragListeners.add(listener)

    fun removeDragListener(listener: DragListener) = dragListeners.remove(listener)

    fun addLongPressListener(listener: LongPressListener) = longPressListeners.add(listener)

    fun removeLongPressListener(listener: LongPressListener) = longPressListeners.remove(listener)

    fun onTouchEvent(event: MotionEvent): Boolean {
        val previous = detector.moveTo(event.x, event.y)
        val point = GesturePoint(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = false
                gestureListeners.forEach { it.onDown(GesturePoint(event.x, event.y)) }
            }
            MotionEvent.ACTION_MOVE -> {
                // Only the first move after a down fires onDragStart; later moves find dragging
                // already true.
                if (!dragging) dragListeners.forEach { it.onDragStart(previous, point) }
                dragging = true
                // The deltas are the current point minus the previous one, so a move from (10,10)
                // to (13,6) gives 3 and -4. The pinch distance is always 0 here.
                gestureListeners.forEach { it.onMove(previous, point, point.x - previous.x, point.y - previous.y, 0f) }
            }
            // The branches are checked in order, so a press that moved and was held long reports
            // onDragEnd, not onLongPress.
            MotionEvent.ACTION_UP -> when {
                dragging -> dragListeners.forEach { it.onDragEnd(previous, point) }
                // A press is long when the time from down to up reaches the system long-press
                // timeout; 500 ms against a 400 ms timeout counts as one.
                event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout() ->
                    longPressListeners.forEach { it.onLongPress(point) }
                else -> gestureListeners.forEach { it.onUp(GesturePoint(event.x, event.y)) }
            }
        }
        // Returns true for every action, including ones it ignores such as cancel, so the event is
        // always consumed.
        return true
    }
}
