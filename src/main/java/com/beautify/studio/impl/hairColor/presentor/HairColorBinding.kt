/*
 * Builds the hair-color layout, a FrameLayout with the DrawerView drawn over the BrushView because
 * later children draw on top.
 */
package com.beautify.studio.impl.hairColor.presentor

import android.content.Context
import android.widget.FrameLayout
import com.beautify.studio.impl.common.BrushView
import com.beautify.studio.impl.common.component.drawerBar.DrawerView

class HairColorBinding(context: Context) {
    val brushView = BrushView(context)
    val drawerView = DrawerView(context)
    val root = FrameLayout(context).apply {
        addView(brushView)
        addView(drawerView)
    }
}
