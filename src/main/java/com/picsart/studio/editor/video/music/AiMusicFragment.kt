/*
 * Shows a ProgressBar that starts hidden. Trigger values go to a handler while the view exists,
 * and onTriggered makes the bar visible.
 */
package com.picsart.studio.editor.video.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.FragmentEventHandler

class AiMusicFragment : Fragment() {
    val trigger = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ProgressBar(inflater.context).apply { visibility = View.GONE }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trigger.observe(viewLifecycleOwner, FragmentEventHandler(this, 7))
    }

    fun onTriggered() {
        // requireView throws if called before onCreateView or after the view is destroyed.
        requireView().visibility = View.VISIBLE
    }
}
