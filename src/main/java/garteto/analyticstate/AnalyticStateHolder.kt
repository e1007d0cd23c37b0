/*
 * Collects analytics events in memory, in call order. logToolApplied builds a tool_apply event
 * from the editor sid, tool name, request type and image size.
 */
package garteto.analyticstate

import com.beautify.studio.impl.common.presentation.AnalyticsParams
import com.beautify.studio.settings.entity.BeautifyTools
import garteto.analytics.AnalyticsEvent
import garteto.toolresult.ImageSize
import garteto.toolresult.ToolRequest

class AnalyticStateHolder {
    val events = mutableListOf<AnalyticsEvent>()

    fun logEvent(event: AnalyticsEvent) {
        events += event
    }

    fun logToolApplied(info: AnalyticsParams, request: ToolRequest, size: ImageSize, tool: BeautifyTools) {
        // The size object itself goes into the params, not a formatted string.
        events += AnalyticsEvent(
            "tool_apply",
            mapOf("editor_sid" to info.editorSid, "tool" to tool.toolName, "type" to request.type, "size" to size)
        )
    }
}
