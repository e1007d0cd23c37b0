/*
 * Plain view that shows its current color by setting its background color.
 */
package garteto.colorpanel

import android.content.Context
import android.view.View

class ColorPanelHolder(context: Context) : View(context) {
    fun setCurrentColor(color: Int) = setBackgroundColor(color)
}
