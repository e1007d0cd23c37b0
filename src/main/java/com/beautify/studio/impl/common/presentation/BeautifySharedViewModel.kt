/*
 * Activity-wide state shared among beautify tools: tool info, the last closed tool, analytics and
 * base parameters, a processing flag and per-key face-detection results.
 */
package com.beautify.studio.impl.common.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s
import com.beautify.studio.impl.common.FaceDetectionToolKey
import com.beautify.studio.settings.entity.BeautifyTools
import garteto.toolentity.ToolInfoStore

class BaseParams(val imageSource: String)

class BeautifySharedViewModel : ViewModel() {
    val toolInfoStore = ToolInfoStore()
    val closedTool = MutableLiveData<BeautifyTools>()
    var autoToolJson: String? = null
    val analyticsParams = AnalyticsParams()
    var processing = false

    var params = BaseParams("")

    fun baseParams() = params
    var faceDetectionPending = false
    val faceDetectionResults = HashMap<FaceDetectionToolKey, s<Any?>>()

    fun isFaceDetectionPending() = faceDetectionPending

    /**
     * Returns null for any key without an entry in faceDetectionResults.
     */
    fun getFaceDetectionResult(key: FaceDetectionToolKey) = faceDetectionResults[key]

    fun onToolClosed(tool: BeautifyTools) {
        closedTool.value = tool
    }

    fun analyticsInfo() = analyticsParams

    fun isInProgress() = processing

    /**
     * Only clears the flag, after which isInProgress reports false.
     */
    fun cancelProcessing() {
        processing = false
    }

    /**
     * Returns the same AnalyticsParams instance as analyticsInfo.
     */
    fun analyticsBaseParams() = analyticsParams
}

class AnalyticsParams(var editorSid: String? = null, var overlaySessionId: String? = null, var origin: String? = null, var source: String? = null)
