package com.beautify.studio.impl.common.aiToolsExecution.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s

class OnlineToolExecutionViewModel : ViewModel() {
    private val toolState = s<Any?>()

    fun toolState() = toolState

    fun execute(request: Any?) = toolState.l(request)
}
