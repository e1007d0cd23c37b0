package com.beautify.studio.impl.redEye.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.aiToolsExecution.view.AiToolsHolderViewModel
import garteto.ui.SwitchInvoker

class RedEyeFragment : Fragment() {
    val isBusy get() = SwitchInvoker(this, 0).invoke() as Boolean

    fun sharedViewModel() = activity?.let { ViewModelProvider(it)[AiToolsHolderViewModel::class.java] }
}
