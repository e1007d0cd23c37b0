/*
 * DrawerCallback that tracks whether an eye is selected and fires redraw on each pulse animation
 * callback or on a reported data change; unchanged data fires nothing.
 */
package com.beautify.studio.impl.common.drawers

import garteto.M4.LiveEvent
import garteto.drawer.DrawerCallback

class EyeSelectionState : DrawerCallback {
    val redraw = LiveEvent<Unit>()
    var selected = false

    override fun onDataChanged(changed: Boolean) {
        if (changed) redraw.value = Unit
    }

    override fun onEyeSelected() {
        selected = true
    }

    override fun onEyeDeselected() {
        selected = false
    }

    override fun onEyePulseAnimation() {
        redraw.value = Unit
    }
}
