/*
 * A save-as-template screen whose whole view is one clickable view, with clicks going to a
 * ClickDispatcher built with this fragment. The fragment owns three plain view-model objects. One
 * holds a SaveTemplateState LiveData, one sends template events to EditorEventTracker, and one
 * publishes project actions.
 */
package com.picsart.studio.share.saveTemplate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.clicklisteners.ClickDispatcher
import garteto.editortracking.EditorEventTracker
import garteto.projectactions.ProjectAction
import garteto.templateanalytics.TemplateEvent

sealed class SaveTemplateState {
    /**
     * The only subtype of the state; it holds the template as an untyped value.
     */
    class Ready(val template: Any) : SaveTemplateState()
}

class SaveTemplateViewModel {
    val state = MutableLiveData<SaveTemplateState>()
}

class TemplateAnalyticsViewModel {
    fun sendEvent(event: TemplateEvent) = EditorEventTracker.track(event)
}

class ProjectEditorActionsViewModel {
    val action = MutableLiveData<ProjectAction>()

    fun sendAction(action: ProjectAction) {
        // The this prefix is needed because the parameter has the same name as the property.
        // setValue requires the main thread.
        this.action.value = action
    }
}

class SaveAsTemplateFragment : Fragment() {
    /**
     * Plain objects created with the fragment, not taken from ViewModelProvider, so they are
     * rebuilt whenever the fragment is recreated.
     */
    val viewModel = SaveTemplateViewModel()
    val analyticsViewModel = TemplateAnalyticsViewModel()
    val projectEditorActionsViewModel = ProjectEditorActionsViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@SaveAsTemplateFragment, 12)) }
}
