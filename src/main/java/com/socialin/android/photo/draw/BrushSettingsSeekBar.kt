/*
 * SeekBar with tracking and button-change flags and progress read as currentValue. Its minus
 * button sends clicks to a ClickDispatcher built with this bar.
 */
package com.socialin.android.photo.draw

import android.content.Context
import android.view.View
import android.widget.SeekBar
import garteto.clicklisteners.ClickDispatcher

class BrushSettingsSeekBar(context: Context) : SeekBar(context) {
    var isTracking = false
    var isChangedByButton = false
    val currentValue get() = progress
    val minusButton = View(context).apply { setOnClickListener(ClickDispatcher(this@BrushSettingsSeekBar, 24)) }
}
