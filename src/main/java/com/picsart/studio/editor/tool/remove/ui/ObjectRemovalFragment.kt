/*
 * The object removal screen builds a FrameLayout holding a loading view and a hidden AlertView,
 * sends root clicks and removal results to dispatchers, and writes the panel mode into its own
 * view model. ObjectRemovalViewModel holds plain state plus the result and image LiveData.
 * AlertView stays GONE until show sets its text and makes it visible.
 */
package com.picsart.studio.editor.tool.remove.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.picsart.studio.editor.tool.remove.tools.ObjectRemovalTool
import garteto.clicklisteners.ClickDispatcher
import garteto.editortracking.EditorEventTracker
import garteto.ui.ActionCallbackDispatcher

class BrushController {
    var brushMode = false

    fun isBrushMode() = brushMode
}

class ObjectRemovalFragment : Fragment() {
    /**
     * Created together with the fragment rather than through ViewModelProvider, so its state does
     * not survive the fragment being recreated.
     */
    private val model = ObjectRemovalViewModel()
    /**
     * Both this property and viewModel() return the same model instance.
     */
    val viewModel get() = model
    val brushController = BrushController()
    var isFromBeautify = false
    private var loading: View? = null
    var alertView: AlertView? = null

    fun viewModel() = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val root = FrameLayout(requireContext())
        loading = View(context).also(root::addView)
        alertView = AlertView(requireContext()).also(root::addView)
        root.setOnClickListener(ClickDispatcher(this, 8))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        model.result.observe(viewLifecycleOwner, ActionCallbackDispatcher(this, 21)::invoke)
        // Starts a one-turn rotation animation on the loading view; stopProgressAnimation cancels
        // it.
        loading?.animate()?.rotationBy(360f)
    }

    fun stopProgressAnimation() {
        loading?.animate()?.cancel()
    }

    fun hideLoading() {
        loading?.visibility = View.GONE
    }

    fun openTextPanel() = switchPanelMode(ObjectRemovalPanelMode.TEXT)

    fun switchPanelMode(mode: ObjectRemovalPanelMode) {
        model.panelMode = mode
    }
}

class ObjectRemovalViewModel {
    val result = MutableLiveData<ObjectRemovalResult?>()
    /**
     * Set semantics: recording the same mode twice keeps one entry, and appliedModes exposes this
     * live set.
     */
    private val modes = mutableSetOf<String>()
    var panelMode: ObjectRemovalPanelMode? = null
    var isRemovalApplied = false
    val tool: Any = ObjectRemovalTool()
    var undoCount = 0
    var processing = false
    val image = MutableLiveData<Any?>()

    fun appliedModes() = modes

    fun cancelProcessing() {
        processing = false
    }

    /**
     * Sends action and source as a two-item list, with action first.
     */
    fun trackAction(action: String, source: String) = EditorEventTracker.track(listOf(action, source))
}

class AlertView(context: Context) : TextView(context) {
    init {
        visibility = View.GONE
    }

    fun show(message: String) {
        // Text is set before the view is made visible, so it never shows the previous message.
        text = message
        visibility = View.VISIBLE
    }
}
