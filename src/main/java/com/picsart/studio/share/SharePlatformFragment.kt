package com.picsart.studio.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.picsart.studio.actionSheet.api.ActionSharedViewModel
import garteto.clicklisteners.ClickDispatcher
import garteto.editortracking.EditorEventTracker
import garteto.shareplatform.SharePlatformInfo
import garteto.ui.CallbackDispatcher
import garteto.ui.FragmentEventHandler

class SharePlatformBinding(val titleView: View)

class ShareItem(val origin: String, val isVideo: Boolean)

class ShareSettings(private val autoSave: Boolean) {
    fun isAutoSaveEnabled() = autoSave
}

class ShareViewModel {
    fun trackSave(source: String, origin: String) = EditorEventTracker.track(listOf("save", source, origin))
}

class SharePlatformFragment : Fragment() {
    lateinit var binding: SharePlatformBinding
    val title = MutableLiveData<String>()
    val shareViewModel = ShareViewModel()
    var shareItem = ShareItem("editor", false)
    var shareSettings = ShareSettings(false)
    val actionSharedViewModel by lazy { ActionSharedViewModel(requireContext()) }
    var platformInfo: SharePlatformInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SharePlatformBinding(TextView(inflater.context))
        binding.titleView.setOnClickListener(ClickDispatcher(this, 7))
        return binding.titleView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title.observe(viewLifecycleOwner, FragmentEventHandler(this, 1))
        platformInfo?.let { view.doOnLayout(CallbackDispatcher(4, this, it)::invoke) }
    }
}
