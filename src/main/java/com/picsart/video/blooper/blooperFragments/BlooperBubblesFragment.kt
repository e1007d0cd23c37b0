package com.picsart.video.blooper.blooperFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.picsart.video.blooper.navCoordinators.BlooperBubblesNavCoordinator
import garteto.clicklisteners.ClickDispatcher

class BlooperViewModel {
    val videoTracks = ArrayList<String>()
}

class BlooperBubblesFragment : Fragment() {
    val navCoordinator = BlooperBubblesNavCoordinator()
    val viewModel = BlooperViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@BlooperBubblesFragment, 22)) }
}
