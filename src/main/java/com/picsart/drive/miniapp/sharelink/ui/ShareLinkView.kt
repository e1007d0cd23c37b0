/*
 * Share link frame with one progress bar. bind observes a loading flag for the given owner.
 */
package com.picsart.drive.miniapp.sharelink.ui

import android.content.Context
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import garteto.brush.CallbackDispatcher

class ShareLinkView(context: Context) : FrameLayout(context) {
    /**
     * The bar is added to this frame while the binding is built, so it is a child from
     * construction on.
     */
    val binding = ShareLinkBinding(ProgressBar(context).also { addView(it) })

    fun bind(owner: LifecycleOwner, loading: LiveData<Boolean>) {
        loading.observe(owner, CallbackDispatcher(this, 14)::invoke)
    }
}
