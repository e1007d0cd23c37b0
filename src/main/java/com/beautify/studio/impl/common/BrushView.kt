/*
 * View that records the current TouchType, DRAW by default, and an erasing flag.
 */
package com.beautify.studio.impl.common

import android.content.Context
import android.view.View

class BrushView(context: Context) : View(context) {
    var touch = TouchType.DRAW
    var erasing = false

    fun setTouchType(type: TouchType) {
        touch = type
    }
}
