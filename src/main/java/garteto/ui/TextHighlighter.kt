/*
 * Copies the text into a SpannableStringBuilder and bolds each regex match for which
 * ActionCallbackDispatcher returns true.
 */
package garteto.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

object TextHighlighter {
    fun highlight(text: CharSequence, regex: Regex): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        regex.findAll(builder).filter { ActionCallbackDispatcher(builder, 4)(it) as Boolean }.forEach {
            // range.last is inclusive, and adding 1 gives setSpan's exclusive end; a match at 2..4
            // spans 2 to 5.
            builder.setSpan(StyleSpan(Typeface.BOLD), it.range.first, it.range.last + 1, 0)
        }
        return builder
    }
}
