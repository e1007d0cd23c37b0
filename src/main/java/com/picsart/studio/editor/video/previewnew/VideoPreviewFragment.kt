/*
 * The video preview screen is a FrameLayout holding a duration TextView, which the binding exposes
 * as controlsBinding.durationText. Duration values go to a router while the view exists. The
 * remaining classes are plain nested holders: TimelineController has items and a TimelineView,
 * which carries a RulerLayout wrapping a ruler model.
 */
package com.picsart.studio.editor.video.previewnew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ruler.RulerModel
import garteto.ui.CallbackRouter

class VideoPreviewFragment : Fragment() {
    val videoDuration = MutableLiveData<Long>()
    var timelineController: TimelineController? = null
    var binding: VideoPreviewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val durationText = TextView(inflater.context)
        // The binding wraps only the TextView; the FrameLayout returned as the root is not part of
        // it.
        binding = VideoPreviewBinding(ControlsBinding(durationText))
        return FrameLayout(inflater.context).apply { addView(durationText) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. A recreated
        // view's observer receives the latest duration right away.
        videoDuration.observe(viewLifecycleOwner, CallbackRouter(this, 7))
    }
}

class VideoPreviewBinding(val controlsBinding: ControlsBinding)

class ControlsBinding(val durationText: TextView)

class TimelineController(val itemsHolder: ItemsHolder, val timelineView: TimelineView)

class ItemsHolder(val items: List<Any>)

class TimelineView(context: Context, val rulerLayout: RulerLayout) : View(context)

class RulerLayout(val rulerModel: RulerModel)
