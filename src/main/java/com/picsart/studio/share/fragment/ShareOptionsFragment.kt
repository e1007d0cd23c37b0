/*
 * An options screen with an options panel and a progress view layered in a FrameLayout. After the
 * view exists, shareState is observed with the view lifecycle and each ShareState goes to a
 * ResultCallback built with this fragment and both views. ShareParams holds the selected option.
 */
package com.picsart.studio.share.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.s
import garteto.callbacks2.ResultCallback
import garteto.sharestate.ShareState

class ShareOptionsFragment : Fragment() {
    val shareParams = ShareParams()
    val shareState = s<ShareState>()
    lateinit var optionsPanel: View
    lateinit var progress: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        optionsPanel = View(inflater.context)
        progress = View(inflater.context)
        // In a FrameLayout, later children draw on top, so progress covers the options panel when
        // both are visible.
        return FrameLayout(inflater.context).apply {
            addView(optionsPanel)
            addView(progress)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shareState.observe(viewLifecycleOwner, ResultCallback(this, 1, optionsPanel, progress))
    }

    class ShareParams {
        var selectedOption: String? = null
    }
}
