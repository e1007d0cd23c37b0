/*
 * Publishes the panel state: which chooser is open, whether the keyboard shows, and the chooser
 * height.
 */
package com.picsart.comments.impl.actionpanel

import androidx.lifecycle.MutableLiveData

class ActionPanelStore {
    val state = MutableLiveData<PanelState>()

    enum class ChooserState { NONE, EMOJI, STICKER }

    data class PanelState(val chooserState: ChooserState, val isKeyboardVisible: Boolean, val chooserHeight: Int)
}
