package com.beautify.studio.impl.common.drawers

class EyeDrawerData(val eyePairs: MutableList<EyePairData> = ArrayList())

class EyePairData(val leftEye: EyeData, val rightEye: EyeData?, var selectedEye: EyeData, val selected: Boolean, val faceId: Int) {
    var isDragged = false
    var isResized = false
    val secondEye get() = rightEye
}

class EyeData(val centerX: Float, val centerY: Float, val radius: Float)
