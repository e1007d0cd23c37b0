/*
 * Adds a ColorPanelHolder as its first child. getRecentColorView returns child 0, and pickColor
 * passes the color to onColorPicked when it is set.
 */
package picsart.colorpickerviews.palette

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import garteto.colorpanel.ColorPanelHolder

class TopPanelView(context: Context) : LinearLayout(context) {
    var onColorPicked: ((Any?) -> Any?)? = null

    init {
        addView(ColorPanelHolder(context))
    }

    fun getRecentColorView(): View = getChildAt(0)

    fun pickColor(color: Int) {
        onColorPicked?.invoke(color)
    }
}
