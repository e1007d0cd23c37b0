package com.beautify.studio.impl.common.aiToolsExecution.view

import androidx.lifecycle.ViewModel

class AiToolsHolderViewModel : ViewModel() {
    var processing = false

    fun isInProgress() = processing

    fun cancelProcessing() {
        processing = false
    }
}
