package com.picsart.chooser.media.albums.media.presenter

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.s
import garteto.albums.AlbumItem
import garteto.ui.SwitchInvoker

class AlbumsMediaViewModel(private val config: MediaConfig = MediaConfig(AlbumInfo(emptyList()))) {
    val selectionDone = MutableLiveData<Unit>()
    val resultEvent = s<Bundle>()
    val items by lazy(SwitchInvoker(this, 17))

    fun mediaConfig() = config

    class MediaConfig(val albumInfo: AlbumInfo)

    class AlbumInfo(val items: List<AlbumItem>)
}
