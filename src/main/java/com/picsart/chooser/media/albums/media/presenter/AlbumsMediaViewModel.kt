package com.picsart.chooser.media.albums.media.presenter

import androidx.lifecycle.ViewModel
import garteto.albums.AlbumItem
import garteto.ui.SwitchInvoker

class AlbumsMediaViewModel(private val config: MediaConfig) : ViewModel() {
    val items by lazy(SwitchInvoker(this, 17))

    fun mediaConfig() = config

    class MediaConfig(val albumInfo: AlbumInfo)

    class AlbumInfo(val items: List<AlbumItem>)
}
