/*
 * Media screen of an album that owns its view model directly. From onCreate it observes the
 * model's selectionDone stream, with the fragment as owner.
 */
package com.picsart.chooser.media.albums.media.presenter

import android.os.Bundle
import androidx.fragment.app.Fragment
import garteto.ui.ActionCallbackDispatcher

class AlbumsMediaFragment : Fragment() {
    private val model = AlbumsMediaViewModel()

    fun viewModel() = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.selectionDone.observe(this, ActionCallbackDispatcher(this, 12)::invoke)
    }
}
