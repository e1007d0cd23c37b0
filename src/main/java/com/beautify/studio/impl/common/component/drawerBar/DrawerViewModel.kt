/*
 * Exposes a refresh event and the current selection as a ToolMode paired with a flag.
 */
package com.beautify.studio.impl.common.component.drawerBar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DrawerViewModel : ViewModel() {
    val refreshEvent = MutableLiveData<Unit>()
    val selection = MutableLiveData<Pair<ToolMode, Boolean>>()
}
