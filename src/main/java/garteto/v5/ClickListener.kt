/*
 * A callback that receives the previous and current focus points and a scale factor.
 */
package garteto.v5

import garteto.gesture.GesturePoint

interface ClickListener {
    fun onScale(previousPoint: GesturePoint, currentPoint: GesturePoint, scaleFactor: Float): Boolean
}
