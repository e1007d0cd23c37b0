/*
 * ToolInfoStore maps BeautifyTools to ToolInfo. find is a plain map lookup and returns null when
 * the tool is absent.
 */
package garteto.toolentity

import com.beautify.studio.settings.entity.BeautifyTools

interface ToolParams

data class DefaultPanelState(val state: Int) : ToolParams

class ToolInfo(val params: ToolParams?)

class ToolInfoStore : HashMap<BeautifyTools, ToolInfo>() {
    fun find(tool: BeautifyTools) = get(tool)
}
