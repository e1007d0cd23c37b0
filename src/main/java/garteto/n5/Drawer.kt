/*
 * Contract for any object that draws itself onto a given Canvas.
 */
package garteto.n5

import android.graphics.Canvas

interface Drawer {
    fun draw(canvas: Canvas)
}
