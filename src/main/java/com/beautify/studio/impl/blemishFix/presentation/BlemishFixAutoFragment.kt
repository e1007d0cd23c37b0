/*
 * Fragment whose view is the overlay view of a BlemishFixBinding; once the view exists it routes
 * applyEvent emissions to a CallbackRouter bound to this fragment.
 */
package com.beautify.studio.impl.blemishFix.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.aiToolsExecution.view.AiToolsHolderViewModel
import garteto.ui.CallbackRouter

class BlemishFixAutoFragment : Fragment() {
    val applyEvent = MutableLiveData<Unit>()
    var binding: BlemishFixBinding? = null

    /**
     * Returns null when the fragment is not attached; otherwise the activity-scoped
     * AiToolsHolderViewModel shared with other fragments of that activity.
     */
    fun aiToolsHolderViewModel() = activity?.let { ViewModelProvider(it)[AiToolsHolderViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        BlemishFixBinding.inflate(inflater).also { binding = it }.overlayView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyEvent.observe(viewLifecycleOwner, CallbackRouter(this, 13))
    }
}
