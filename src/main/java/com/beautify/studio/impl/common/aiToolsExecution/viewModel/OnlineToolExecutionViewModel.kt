/*
 * Feeds requests to a toolState stream through execute, and on success records the result in
 * resultCache before passing it to that same stream.
 */
package com.beautify.studio.impl.common.aiToolsExecution.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s
import garteto.aitool.AiToolSuccess

class OnlineToolExecutionViewModel : ViewModel() {
    private val toolState = s<Any?>()
    val processing = s<Boolean>()
    val resultCache = ResultCache()

    fun toolState() = toolState

    fun execute(request: Any?) = toolState.l(request)

    fun onResult(result: AiToolSuccess) {
        resultCache.add(result)
        toolState.l(result)
    }
}
