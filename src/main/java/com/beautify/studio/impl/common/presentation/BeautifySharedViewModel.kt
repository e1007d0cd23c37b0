package com.beautify.studio.impl.common.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beautify.studio.settings.entity.BeautifyTools

class BeautifySharedViewModel : ViewModel() {
    val closedTool = MutableLiveData<BeautifyTools>()

    fun onToolClosed(tool: BeautifyTools) {
        closedTool.value = tool
    }
}
