package com.picsart.studio.editor.tool.remove.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.picsart.studio.editor.tool.remove.tools.ObjectRemovalTool
import garteto.clicklisteners.ClickDispatcher
import garteto.editortracking.EditorEventTracker

class ObjectRemovalViewModel {
    val tool: Any = ObjectRemovalTool()
    var undoCount = 0
    var processing = false
    val image = MutableLiveData<Any?>()

    fun cancelProcessing() {
        processing = false
    }

    fun trackAction(action: String, source: String) = EditorEventTracker.track(listOf(action, source))
}

class BrushController {
    var brushMode = false

    fun isBrushMode() = brushMode
}

class ObjectRemovalFragment : Fragment() {
    val viewModel = ObjectRemovalViewModel()
    val brushController = BrushController()
    var isFromBeautify = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@ObjectRemovalFragment, 8)) }
}
