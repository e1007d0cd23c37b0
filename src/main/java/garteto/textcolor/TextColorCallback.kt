/*
 * A function object that applies the given color int as the TextView's text color.
 */
package garteto.textcolor

import android.widget.TextView

class TextColorCallback(val view: TextView, val kind: Int) : (Int) -> Unit {
    override fun invoke(color: Int) = view.setTextColor(color)
}
