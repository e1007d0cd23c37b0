package com.beautify.studio.impl.common.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beautify.studio.settings.entity.BeautifyTools

class BaseParams(val imageSource: String)

class BeautifySharedViewModel : ViewModel() {
    val closedTool = MutableLiveData<BeautifyTools>()
    var params = BaseParams("")

    fun baseParams() = params

    fun onToolClosed(tool: BeautifyTools) {
        closedTool.value = tool
    }
}
