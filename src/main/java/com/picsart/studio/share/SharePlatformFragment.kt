package com.picsart.studio.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.picsart.studio.actionSheet.api.ActionSharedViewModel
import garteto.clicklisteners.ClickDispatcher
import garteto.editortracking.EditorEventTracker

class ShareItem(val origin: String, val isVideo: Boolean)

class ShareSettings(private val autoSave: Boolean) {
    fun isAutoSaveEnabled() = autoSave
}

class ShareViewModel {
    fun trackSave(source: String, origin: String) = EditorEventTracker.track(listOf("save", source, origin))
}

class SharePlatformFragment : Fragment() {
    val shareViewModel = ShareViewModel()
    var shareItem = ShareItem("editor", false)
    var shareSettings = ShareSettings(false)
    val actionSharedViewModel by lazy { ActionSharedViewModel(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply { setOnClickListener(ClickDispatcher(this@SharePlatformFragment, 7)) }
}
