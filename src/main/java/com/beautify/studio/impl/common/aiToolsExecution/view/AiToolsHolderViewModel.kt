package com.beautify.studio.impl.common.aiToolsExecution.view

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AiToolsHolderViewModel : ViewModel() {
    val appliedMatrix = MutableLiveData<Matrix?>()

    fun applyResult(bitmap: Bitmap?, matrix: Matrix?) {
        appliedMatrix.value = matrix
    }
}
