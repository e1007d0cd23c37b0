/*
 * A callback for a long press at its end point, which returns a Boolean.
 */
package garteto.v5

import garteto.gesture.GesturePoint

interface LongPressListener {
    fun onLongPress(endPoint: GesturePoint): Boolean
}
