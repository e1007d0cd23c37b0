/*
 * Input for an eye drawer: eye pairs, radius limits defaulting to 0, an enabled flag, the selected
 * pair and matrix data.
 */
package com.beautify.studio.impl.common.drawers

import garteto.M4.MatrixData

class EyeDrawerData(val eyePairs: MutableList<EyePairData> = ArrayList(), val minRadius: Float = 0f, val maxRadius: Float = 0f) {
    var enabled = true
    var selectedPair: EyePairData? = null
    val matrixData = MatrixData()
}
