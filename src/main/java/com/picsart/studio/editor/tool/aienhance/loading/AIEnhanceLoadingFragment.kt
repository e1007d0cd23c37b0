/*
 * A dialog fragment whose whole content is one view, with its clicks routed to a click dispatcher.
 * isCancelledByUser starts false, and nothing in this class changes it.
 */
package com.picsart.studio.editor.tool.aienhance.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import garteto.clicklisteners.ClickDispatcher

class AIEnhanceLoadingFragment : DialogFragment() {
    var isCancelledByUser = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@AIEnhanceLoadingFragment, 11)) }
}
