/*
 * View holding its bitmap and an optional matrix-change listener, which RedEyeFragment uses to
 * copy matrices to its overlay.
 */
package com.beautify.studio.impl.redEye.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View

fun interface MatrixListener {
    fun onMatrixChanged(matrix: Matrix)
}

class EditorView(context: Context) : View(context) {
    var matrixListener: MatrixListener? = null
    var bitmap: Bitmap? = null
}

class RedEyeOverlayBinding(val overlayView: View)
