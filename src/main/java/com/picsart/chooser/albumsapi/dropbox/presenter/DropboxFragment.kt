/*
 * Observes album clicks from a lazily built view model in onCreate. The view model also holds an
 * event holder typed over AlbumOptions.
 */
package com.picsart.chooser.albumsapi.dropbox.presenter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.s
import garteto.dropbox.AlbumOptions
import garteto.events.LiveDataEvent
import garteto.ui.ActionCallbackDispatcher

class DropboxFragment : Fragment() {
    /**
     * The view model is built at the first value read, in onCreate. Being a plain class, it lives
     * only as long as the fragment.
     */
    val viewModelLazy = lazy { DropboxViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelLazy.value.albumClicks.observe(this, ActionCallbackDispatcher(this, 23)::invoke)
    }
}

class DropboxViewModel {
    val albumClicks = MutableLiveData<AlbumOptions>()
    val albumSelectedEvent = s<LiveDataEvent<AlbumOptions>>()
}
