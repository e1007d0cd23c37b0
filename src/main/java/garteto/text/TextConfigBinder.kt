/*
 * Sets a TextView's text from a TextConfig, then hands the color string to ColorParser. A
 * TextColorCallback then applies the parsed color.
 */
package garteto.text

import android.widget.TextView
import garteto.colors.ColorParser
import garteto.subscription.TrialRundownConfig
import garteto.textcolor.TextColorCallback

object TextConfigBinder {
    fun bindText(view: TextView, config: TrialRundownConfig.TextConfig) {
        view.text = config.text
        ColorParser.parseColor(config.color, TextColorCallback(view, 0))
    }
}
