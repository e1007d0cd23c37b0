/*
 * Shows a single plain View whose clicks go to a ClickDispatcher bound to this fragment with code
 * 23; it also owns a nav coordinator.
 */
package com.picsart.video.blooper.blooperFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.picsart.video.blooper.navCoordinators.BlooperWordsNavCoordinator
import garteto.clicklisteners.ClickDispatcher

class BlooperWordsFragment : Fragment() {
    val navCoordinator = BlooperWordsNavCoordinator()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@BlooperWordsFragment, 23)) }
}
