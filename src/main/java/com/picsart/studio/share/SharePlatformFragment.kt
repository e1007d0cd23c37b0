/*
 * A share screen that builds a title view and a save view in code, with clicks on the save view
 * going to a ClickDispatcher built with this fragment. Once the view exists, title values go to a
 * FragmentEventHandler, and a click on the root runs a SwitchInvoker. When platformInfo is set,
 * the title view's layout also runs a CallbackDispatcher with it. The small helper classes above
 * hold the auto-save flag and send save tracking events.
 */
package com.picsart.studio.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.picsart.studio.ShareItem
import com.picsart.studio.actionSheet.api.ActionSharedViewModel
import garteto.clicklisteners.ClickDispatcher
import garteto.clicklisteners.onClick
import garteto.editortracking.EditorEventTracker
import garteto.shareplatform.SharePlatformInfo
import garteto.ui.CallbackDispatcher
import garteto.ui.FragmentEventHandler
import garteto.ui.SwitchInvoker

class SharePlatformBinding(val titleView: View)

class ShareSettings(private val autoSave: Boolean) {
    fun isAutoSaveEnabled() = autoSave
}

class ShareViewModel {
    /**
     * Tracks a three-element list: "save", the source and the origin, where origin may be null.
     */
    fun trackSave(source: String, origin: String?) = EditorEventTracker.track(listOf("save", source, origin))
}

class SharePlatformFragment : Fragment() {
    lateinit var binding: SharePlatformBinding
    lateinit var saveButton: View
    val title = MutableLiveData<String>()
    var item = ShareItem()
    /**
     * The property and the function both return the current item, so assigning item changes what
     * either one gives.
     */
    val shareItem get() = item
    /**
     * This is a Lazy object, not a delegated property, so callers read .value. The first read
     * needs an attached context, because requireContext throws otherwise.
     */
    val projectExporter = lazy { ProjectExporter(requireContext().cacheDir) }
    val shareViewModel = ShareViewModel()
    var shareSettings = ShareSettings(false)
    /**
     * The first read also needs the fragment attached, because it calls requireContext.
     */
    val actionSharedViewModel by lazy { ActionSharedViewModel(requireContext()) }
    /**
     * Must be set before onViewCreated, or the layout callback is never registered.
     */
    var platformInfo: SharePlatformInfo? = null

    fun shareItem() = item

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SharePlatformBinding(TextView(inflater.context))
        saveButton = View(inflater.context).apply { setOnClickListener(ClickDispatcher(this@SharePlatformFragment, 7)) }
        return LinearLayout(inflater.context).apply {
            addView(binding.titleView)
            addView(saveButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title.observe(viewLifecycleOwner, FragmentEventHandler(this, 1))
        view.onClick { SwitchInvoker(this, 27).invoke() }
        // doOnLayout runs the callback at once if the view is already laid out, and otherwise
        // after its next layout.
        platformInfo?.let { binding.titleView.doOnLayout(CallbackDispatcher(4, this, it)::invoke) }
    }
}
