/*
 * Album chooser. The fragment lazily builds an AlbumsViewModel and observes its permission
 * changes. The view model records whether storage permission is granted, holds an AlbumState, and
 * fills a state with folder names.
 */
package com.picsart.chooser.media.albums.presenter

import android.content.Context
import android.os.Bundle
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.picsart.studio.permission.Permission
import garteto.permissions.PermissionUtils
import garteto.ui.ActionCallbackDispatcher

class AlbumChooserFragment : Fragment() {
    /**
     * Lazy because requireContext throws before attach. The first access happens in onCreate, when
     * a context exists.
     */
    private val model = lazy { AlbumsViewModel(requireContext()) }

    fun albumsViewModel() = model.value

    /**
     * Falls back to an empty Bundle when the fragment has no arguments.
     */
    fun chooserConfig() = ChooserConfig(arguments ?: Bundle())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        albumsViewModel().permissionChanged.observe(this, ActionCallbackDispatcher(this, 20)::invoke)
    }
}

class ChooserConfig(val extras: Bundle)

class AlbumState(var items: List<String>? = null)

class AlbumsViewModel(private val context: Context) {
    val permissionChanged = MutableLiveData<Unit>()
    var albumState = AlbumState()
    var permissionGranted = false

    fun refreshPermissionState() {
        permissionGranted = PermissionUtils.isGranted(context, Permission.STORAGE_PERMISSION)
    }

    fun resetAlbums() {
        albumState = AlbumState()
    }

    fun loadAlbums(state: AlbumState) {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // listFiles returns null when Pictures is missing or unreadable, which yields an empty
        // list. With subfolders A and B plus one file, items holds the two folder names in
        // listFiles order.
        state.items = pictures.listFiles()?.filter { it.isDirectory }?.map { it.name }.orEmpty()
    }
}
