/*
 * Callbacks for the start and the end of a drag, each given the previous and current points.
 */
package garteto.v5

import garteto.gesture.GesturePoint

interface DragListener {
    fun onDragStart(previousPoint: GesturePoint, currentPoint: GesturePoint)

    fun onDragEnd(previousPoint: GesturePoint, currentPoint: GesturePoint)
}
