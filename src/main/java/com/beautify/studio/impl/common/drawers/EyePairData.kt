/*
 * Groups a face's eyes and current selection with mutable drag and resize flags.
 */
package com.beautify.studio.impl.common.drawers

class EyePairData(val leftEye: EyeData, val rightEye: EyeData?, var selectedEye: EyeData?, val selected: Boolean = false, val faceId: Int = 0) {
    var isDragged = false
    var isResized = false
}
