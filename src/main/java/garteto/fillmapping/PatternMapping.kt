/*
 * Parses a color string into a SolidColor; invalid strings throw.
 */
package garteto.fillmapping

import android.graphics.Color

object PatternMapping {
    val mapper = Mapper<String, SolidColor> { SolidColor(Color.parseColor(it)) }
}
