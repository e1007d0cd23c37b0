package com.beautify.studio.impl.common.drawers

import garteto.M4.MatrixData

class EyeDrawerData(val eyePairs: MutableList<EyePairData>, val minRadius: Float, val maxRadius: Float) {
    var enabled = true
    var selectedPair: EyePairData? = null
    val matrixData = MatrixData()
}
