/*
 * Albums screen whose root view sends clicks to a dispatcher. Its plain view model has a
 * connecting flag that starts false.
 */
package com.picsart.chooser.albumsapi.dropbox.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.clicklisteners.ClickDispatcher

class DropboxAlbumsViewModel {
    val connecting = MutableLiveData(false)

    fun connect() {
        // LiveData.setValue requires the main thread, so connect must be called there.
        connecting.value = true
    }
}

class DropboxAlbumsFragment : Fragment() {
    /**
     * A plain object rather than an androidx ViewModel, so it is recreated along with the
     * fragment.
     */
    val viewModel = DropboxAlbumsViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@DropboxAlbumsFragment, 9)) }
}
