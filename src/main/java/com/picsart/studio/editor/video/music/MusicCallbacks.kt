/*
 * Holds a done action and wires a button's clicks to a dispatcher given this object.
 */
package com.picsart.studio.editor.video.music

import android.view.View
import garteto.brush.CallbackDispatcher

class MusicCallbacks(val onDone: () -> Unit) {
    fun bindDone(button: View) {
        button.setOnClickListener(CallbackDispatcher(this, 8)::invoke)
    }
}
