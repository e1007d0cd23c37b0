/*
 * The AI replace screen shows one clickable view routed to a click dispatcher and may hold a brush
 * fragment.
 */
package com.picsart.studio.editor.tool.aireplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment
import garteto.clicklisteners.ClickDispatcher

/**
 * Implements () -> Unit so it can be passed wherever a no-argument close handler is expected.
 * Invoking it drops the fragment's brush reference, leaving null.
 */
class BrushClosedCallback(val fragment: AIReplaceFragment) : () -> Unit {
    override fun invoke() {
        fragment.brushFragment = null
    }
}

class AIReplaceFragment : Fragment() {
    var brushFragment: BeautifyBrushFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@AIReplaceFragment, 14)) }
}
