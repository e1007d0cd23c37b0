/*
 * In the video crop screen, the view model's chosen music is forwarded to a dispatcher. It is
 * observed from onCreate with the fragment as owner, so the observer survives view recreation.
 * selectedMusic is a separate plain field.
 */
package com.picsart.studio.editor.video.cropNew

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.picsart.videomusic.MusicItem
import garteto.ui.ActionCallbackDispatcher

class VideoCropFragment : Fragment() {
    private val model = VideoCropViewModel()

    fun viewModel() = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.musicChosen.observe(this, ActionCallbackDispatcher(this, 19)::invoke)
    }
}

class VideoCropViewModel {
    val musicChosen = MutableLiveData<MusicItem?>()
    var selectedMusic: MusicItem? = null
}
