/*
 * A fragment whose view is a bare RecyclerView. It keeps a list of timeline items, three optional
 * indices and an optional map of linked items as mutable fields. Once the view exists, each
 * TimelineState set on state goes through a FunctionObserver that wraps a CallbackDispatcher built
 * with this fragment and the view.
 */
package com.picsart.studio.editor.video.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import garteto.timeline.TimelineState
import garteto.timelineitems.TimelineItem
import garteto.ui.CallbackDispatcher
import garteto.ui.FunctionObserver

class VideoTimelineToolFragment : Fragment() {
    val items = ArrayList<TimelineItem>()
    var primaryIndex: Int? = null
    var secondaryIndex: Int? = null
    var tertiaryIndex: Int? = null
    var linkedItems: Map<String, TimelineItem>? = null
    val state = MutableLiveData<TimelineState>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = RecyclerView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, and
        // each new view gets its own observer holding that view.
        state.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(16, this, view)))
    }

    companion object {
        /**
         * True only when linkedId is set, so an item with a null linkedId counts as unlinked.
         */
        fun hasLinkedItem(item: TimelineItem) = item.linkedId != null
    }
}
