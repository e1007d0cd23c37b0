package com.beautify.studio.impl.relight

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.aiToolsExecution.view.AiToolsHolderViewModel
import garteto.ui.SwitchInvoker

class RelightFragment : Fragment() {
    override fun onDestroy() {
        SwitchInvoker(this, 10).invoke()
        super.onDestroy()
    }

    fun sharedViewModel() = activity?.let { ViewModelProvider(it)[AiToolsHolderViewModel::class.java] }
}
