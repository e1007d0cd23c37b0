package com.beautify.studio.impl.relight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.presentation.BeautifySharedViewModel
import garteto.callbacks.ActionCallbacks
import garteto.ui.ActionCallbackDispatcher
import garteto.ui.SwitchInvoker

class RelightFragment : Fragment() {
    val callbacks = ActionCallbacks().also(ActionCallbackDispatcher(this, 9)::invoke)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
        View(context).apply { visibility = View.INVISIBLE }

    fun apply() {
        parentFragmentManager.setFragmentResult("relight", Bundle())
        parentFragmentManager.popBackStack()
    }

    override fun onDestroy() {
        SwitchInvoker(this, 10).invoke()
        super.onDestroy()
    }

    fun sharedViewModel() = activity?.let { ViewModelProvider(it)[BeautifySharedViewModel::class.java] }
}
