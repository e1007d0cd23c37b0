/*
 * Maps a fill stop to a GradientStop; an unparseable color string throws IllegalArgumentException.
 */
package garteto.fillmapping

import android.graphics.Color
import com.picsart.media.primitives.gradient.GradientStop
import garteto.fillmodel.FillModel

object GradientStopMapping {
    val mapper = Mapper<FillModel.Stop, GradientStop> { GradientStop(Color.parseColor(it.color), it.position) }
}
