/*
 * Binds a view to text settings. updateBounds makes the view's width equal to the duration in
 * pixels, so a duration of 300 gives right = left + 300, and redraw invalidates the view.
 * DurationRange adds a signed delta to its duration.
 */
package garteto.videotimeline

import android.view.View

class TextTimelineItem(val view: View, var settings: TextSettings, val durationRange: DurationRange) {
    fun updateSettings(settings: TextSettings) {
        this.settings = settings
    }

    fun updateBounds() {
        view.right = view.left + settings.duration.toInt()
    }

    fun redraw() = view.invalidate()
}

data class TextSettings(val text: String, val duration: Long)

class DurationRange(var duration: Long, val maxDuration: Long) {
    fun changeDuration(delta: Long) {
        duration += delta
    }
}
