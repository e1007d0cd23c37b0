/*
 * LinearLayout that remembers the last selected ToolMode, null until setSelectionView is called.
 */
package com.beautify.studio.impl.common.component.drawerBar

import android.content.Context
import android.widget.LinearLayout

class DrawerView(context: Context) : LinearLayout(context) {
    var selected: ToolMode? = null

    fun setSelectionView(mode: ToolMode) {
        selected = mode
    }
}
