/*
 * chooseMusic passes the "item" extra of a "music" fragment result to a callback. onMusicSelected
 * stores the item under the back stack entry id and pops the back stack.
 */
package com.picsart.studio.editor.video.previewnew

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import com.picsart.videomusic.MusicItem
import garteto.callbacks2.ActionCallback

class VideoEditorNavCoordinatorImpl {
    val selectedMusic = mutableMapOf<String, MusicItem>()

    fun chooseMusic(fragment: Fragment, entry: NavBackStackEntry) {
        val callback = ActionCallback(this, 1, fragment, entry)
        // The listener is tied to the fragment's lifecycle and replaces any earlier listener
        // registered for "music".
        fragment.parentFragmentManager.setFragmentResultListener("music", fragment) { _, result ->
            callback(result.getSerializable("item"))
        }
    }

    companion object {
        fun onMusicSelected(coordinator: VideoEditorNavCoordinatorImpl, fragment: Fragment, entry: NavBackStackEntry, item: MusicItem) {
            // Keyed by entry id, so choosing again for the same entry overwrites the earlier item.
            coordinator.selectedMusic[entry.id] = item
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
