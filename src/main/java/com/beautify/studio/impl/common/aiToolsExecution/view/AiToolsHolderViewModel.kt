/*
 * Holds shared AI-tool state: observable tool readiness, zoom and execution streams, the current
 * image with its matrix, and the matrix of an applied result.
 */
package com.beautify.studio.impl.common.aiToolsExecution.view

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s
import garteto.zoom.ZoomChange

class AiToolsHolderViewModel : ViewModel() {
    val toolReady = s<Any?>()
    val zoomChanges = s<ZoomChange>()
    private val executionState = s<Any?>()
    val imageMatrix = Matrix()
    var image: Bitmap? = null
    val appliedMatrix = MutableLiveData<Matrix?>()
    val resultPreview = ResultPreview()
    /**
     * The same ResultPreview object as resultPreview, not a copy.
     */
    val previewState = resultPreview
    var hasRestoredResult = false
    var lastToolState: Any? = null

    fun executionState() = executionState

    /**
     * The matrix values are copied into imageMatrix, so later edits to the caller's Matrix do not
     * reach it.
     */
    fun applyMatrix(bitmap: Bitmap, matrix: Matrix) {
        image = bitmap
        imageMatrix.set(matrix)
    }

    fun applyResult(bitmap: Bitmap?, matrix: Matrix?) {
        appliedMatrix.value = matrix
    }
}
