package com.beautify.studio.impl.common.drawers

class EyeData(var x: Float, var y: Float, var radius: Float)

class EyePairData(val leftEye: EyeData, val rightEye: EyeData?, var selectedEye: EyeData?, val selected: Boolean, val faceId: Int)

class EyeDrawerData(val eyePairs: List<EyePairData> = ArrayList())
