package com.picsart.masker.tools

class MaskTool {
    enum class Type { DRAW, BRUSH }
}
