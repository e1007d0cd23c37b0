/*
 * Linear panel with a chooser container that starts at zero height. bind observes a store's state,
 * and resetChooser collapses the container again.
 */
package com.picsart.comments.impl.actionpanel

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import garteto.brush.CallbackDispatcher

class ActionPanelView(context: Context) : LinearLayout(context) {
    val binding = ActionPanelBinding(this)
    /**
     * -1 is MATCH_PARENT for the width, and a height of 0 keeps the container collapsed until it
     * is changed.
     */
    val chooserContainer = FrameLayout(context).also { addView(it, ViewGroup.MarginLayoutParams(-1, 0)) }

    fun bind(owner: LifecycleOwner, store: ActionPanelStore) {
        store.state.observe(owner, CallbackDispatcher(this, 23)::invoke)
    }

    fun resetChooser() {
        // Reassigning layoutParams requests a new layout, which editing the height in place would
        // not do.
        chooserContainer.layoutParams = chooserContainer.layoutParams.apply { height = 0 }
    }
}
