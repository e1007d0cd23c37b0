/*
 * A fragment that shares the activity's BlooperViewModel. From onCreate it sends each startTimes
 * value to a CallbackDispatcher, and its single view sends clicks to a ClickDispatcher built with
 * this fragment.
 */
package com.picsart.video.blooper.blooperFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.picsart.video.blooper.navCoordinators.BlooperBubblesNavCoordinator
import garteto.brush.CallbackDispatcher
import garteto.clicklisteners.ClickDispatcher

class BlooperBubblesFragment : Fragment() {
    /**
     * Scoped to the activity, so other fragments that request it from the same activity get this
     * same instance. The first read needs the fragment attached, because requireActivity throws
     * otherwise.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity())[BlooperViewModel::class.java] }
    val navCoordinator = BlooperBubblesNavCoordinator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is the fragment, not its view, so observation lasts through view recreation
        // until the fragment is destroyed.
        viewModel.startTimes.observe(this, CallbackDispatcher(this, 1)::invoke)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@BlooperBubblesFragment, 22)) }
}
