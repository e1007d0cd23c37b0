/*
 * Reshape screen whose root FrameLayout holds a canvas view, kept by reshapeController, and an
 * overlay view above it, wrapped in ReshapeOverlayBinding. Events observed for the view's lifetime
 * go to a dispatcher bound to this fragment.
 */
package com.beautify.studio.impl.reshape.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.reshape.ReshapeEvent
import garteto.ui.ActionCallbackDispatcher

class ReshapeFragment : Fragment() {
    val reshapeController = ReshapeController()
    var overlayBinding: ReshapeOverlayBinding? = null
    val events = MutableLiveData<ReshapeEvent>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val root = FrameLayout(requireContext())
        reshapeController.canvasView = View(context).also(root::addView)
        overlayBinding = ReshapeOverlayBinding(View(context).also(root::addView))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        events.observe(viewLifecycleOwner, ActionCallbackDispatcher(this, 27)::invoke)
    }
}

/**
 * Holds the canvas view set in ReshapeFragment.onCreateView, null before then.
 */
class ReshapeController {
    var canvasView: View? = null
}

class ReshapeOverlayBinding(val overlayView: View?)
