/*
 * Open base class holding nullable drawer bounds and its own Matrix for subclasses.
 */
package garteto.t5

import android.graphics.Matrix
import garteto.o5.DrawerBounds

open class GestureController {
    var bounds: DrawerBounds? = null
    val matrix = Matrix()
}
