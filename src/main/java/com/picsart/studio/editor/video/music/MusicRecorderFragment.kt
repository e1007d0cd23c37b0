/*
 * The recorder screen tracks used actions in insertion order without duplicates, and recorded time
 * in milliseconds, which resetRecorder sets back to 0. Root clicks go to a dispatcher.
 */
package com.picsart.studio.editor.video.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garteto.clicklisteners.ClickDispatcher

class MusicRecorderFragment : Fragment() {
    val usedActions = LinkedHashSet<String>()
    var recordedMs = 0L

    fun resetRecorder() {
        recordedMs = 0L
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@MusicRecorderFragment, 25)) }
}
