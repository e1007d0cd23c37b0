/*
 * Holds state shared by the blooper screens: bubble renderers, start times keyed by string, video
 * track strings, and a flag for whether the player state should be restored.
 */
package com.picsart.video.blooper.blooperFragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s
import com.picsart.video.blooper.blooperRenderers.BubbleRenderer

class BlooperViewModel : ViewModel() {
    val bubbleRenderers = s<List<BubbleRenderer>>()
    val startTimes = MutableLiveData<Map<String, Long>>()
    var restorePlayerState = true
    val videoTracks = ArrayList<String>()

    fun updatePlayerState(shouldRestorePlayerState: Boolean) {
        restorePlayerState = shouldRestorePlayerState
    }
}
