/*
 * moveTo stores the new point and returns the previous one, which starts at the origin.
 */
package garteto.ZR

import garteto.gesture.GesturePoint

class GestureDetector {
    private var last = GesturePoint(0f, 0f)

    fun moveTo(x: Float, y: Float): GesturePoint = last.also { last = GesturePoint(x, y) }
}
