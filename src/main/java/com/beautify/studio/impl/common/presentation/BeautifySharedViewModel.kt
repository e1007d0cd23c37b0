package com.beautify.studio.impl.common.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beautify.studio.settings.entity.BeautifyTools
import garteto.toolentity.ToolInfoStore

class BaseParams(val imageSource: String)

class BeautifySharedViewModel : ViewModel() {
    val toolInfoStore = ToolInfoStore()
    val closedTool = MutableLiveData<BeautifyTools>()
    var autoToolJson: String? = null
    val analyticsParams = AnalyticsParams()
    var params = BaseParams("")

    fun baseParams() = params

    fun onToolClosed(tool: BeautifyTools) {
        closedTool.value = tool
    }

    fun analyticsInfo() = analyticsParams
}

class AnalyticsParams(var editorSid: String? = null, var origin: String? = null, var source: String? = null)
