package com.picsart.masker

import com.picsart.masker.tools.MaskTool

class MaskEditor {
    var toolType: MaskTool.Type? = null
    var shapeTool: MaskTool? = null
    var brushSize = 0f

    fun selectToolType(type: MaskTool.Type) {
        toolType = type
    }
}
