/*
 * Extends LongPressListener with down, move and up callbacks. The move callback carries the x and
 * y deltas and a pinch distance.
 */
package garteto.v5

import garteto.gesture.GesturePoint

interface GestureListener : LongPressListener {
    fun onDown(gesturePoint: GesturePoint): Boolean

    fun onMove(previousPoint: GesturePoint, currentPoint: GesturePoint, distanceX: Float, distanceY: Float, pinchDistance: Float): Boolean

    fun onUp(gesturePoint: GesturePoint)
}
