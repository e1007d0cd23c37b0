/*
 * Ruler pieces: RulerScale turns a duration in microseconds into a width, RulerModel builds labels
 * and converts steps to pixels, and LabelRenderer packs values into an immutable RulerState.
 */
package garteto.ruler

import android.graphics.Paint
import androidx.lifecycle.MutableLiveData

class RulerScale(val minStep: Int, val durationMicros: Long) {
    /**
     * Integer division by 1000 drops the remainder, so 2,500,999 micros gives a width of 2500.
     */
    val maxWidth = (durationMicros / 1000).toInt()
    val contentWidth = maxWidth
    val primaryLabels = HashMap<Int, List<String>>()
    val secondaryLabels = HashMap<Int, List<String>>()
}

class RulerModel(var scale: RulerScale, val pixelScale: Float) {
    val state = MutableLiveData<RulerState>()
    val initialState = RulerState(emptyList(), 0, 0, 0, 0f)
    val labelRenderer = LabelRenderer()
    var halfLabelWidth = 0

    /**
     * Given labels win; otherwise count numbered labels start at 0, so count 3 gives 0, 1, 2 and
     * the default count 0 gives an empty list.
     */
    fun buildLabels(count: Long = 0, labels: List<String>? = null) = labels ?: (0 until count).map { "$it" }

    /**
     * toInt truncates toward zero: step 3 at pixelScale 1.5 is 4.5 and becomes 4.
     */
    fun stepToPixels(step: Int) = (step * pixelScale).toInt()
}

class LabelRenderer {
    val labelStyle = LabelStyle(Paint())

    fun buildState(labels: List<String>, width: Int, step: Int, length: Int, offset: Float) =
        RulerState(labels, width, step, length, offset)
}

class LabelStyle(val paint: Paint)

data class RulerState(val labels: List<String>, val width: Int, val step: Int, val length: Int, val offset: Float)
