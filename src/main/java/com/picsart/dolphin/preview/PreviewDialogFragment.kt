/*
 * Preview dialog that observes media items from onCreate and keeps the last request passed to
 * handleRequest.
 */
package com.picsart.dolphin.preview

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import garteto.mediachooser.MediaItemData
import garteto.preview.request.MediaItemRequest
import garteto.ui.ActionCallbackDispatcher

class PreviewDialogFragment : DialogFragment() {
    val mediaItems = MutableLiveData<MediaItemData>()
    var request: MediaItemRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaItems.observe(this, ActionCallbackDispatcher(this, 14)::invoke)
    }

    fun handleRequest(request: MediaItemRequest) {
        // Each call replaces the stored request, and request stays null until the first call.
        this.request = request
    }
}
