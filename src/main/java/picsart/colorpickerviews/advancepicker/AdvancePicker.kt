/*
 * A LinearLayout that adds a TopPanelView when created and sends its color picks through a
 * CallbackDispatcher. color starts at 0 and changes only through setColor.
 */
package picsart.colorpickerviews.advancepicker

import android.content.Context
import android.widget.LinearLayout
import garteto.ui.CallbackDispatcher
import picsart.colorpickerviews.palette.TopPanelView

class AdvancePicker(context: Context) : LinearLayout(context) {
    val topPanel = TopPanelView(context).also(::addView)
    var color = 0
        private set

    init {
        topPanel.onColorPicked = CallbackDispatcher(13, topPanel, this)
    }

    fun setColor(color: Int) {
        this.color = color
    }
}
