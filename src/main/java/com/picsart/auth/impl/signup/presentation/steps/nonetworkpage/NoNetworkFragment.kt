/*
 * No-network page whose root view forwards clicks to a dispatcher. onActionClick reports the
 * chosen action to the parent fragment manager.
 */
package com.picsart.auth.impl.signup.presentation.steps.nonetworkpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import garteto.clicklisteners.ClickDispatcher

class NoNetworkFragment : Fragment() {
    /**
     * The action int goes in under the key action. If no listener is registered yet, the fragment
     * manager keeps the latest result until one is.
     */
    fun onActionClick(action: Int) = parentFragmentManager.setFragmentResult("no_network", bundleOf("action" to action))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@NoNetworkFragment, 13)) }
}
