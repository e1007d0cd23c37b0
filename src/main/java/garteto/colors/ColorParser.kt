/*
 * Parses a color string and calls back only on success; invalid strings are silently ignored.
 */
package garteto.colors

import android.graphics.Color

object ColorParser {
    fun parseColor(color: String, onColor: (Int) -> Unit) {
        runCatching { Color.parseColor(color) }.onSuccess(onColor)
    }
}
