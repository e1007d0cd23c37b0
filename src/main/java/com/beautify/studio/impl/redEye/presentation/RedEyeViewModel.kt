package com.beautify.studio.impl.redEye.presentation

import android.graphics.Matrix
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RedEyeViewModel : ViewModel() {
    val imageMatrix = MutableLiveData<Matrix>()
    val matrixDataState = MatrixDataState()
    val shareEvent = MutableLiveData<Unit>()
}

class MatrixDataState {
    private val data = Matrix()

    fun current() = data
}
