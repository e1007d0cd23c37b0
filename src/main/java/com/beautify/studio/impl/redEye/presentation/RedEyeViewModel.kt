package com.beautify.studio.impl.redEye.presentation

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beautify.studio.impl.common.drawers.EyeDrawerData
import com.beautify.studio.impl.common.presentation.HistoryActionType
import garteto.lens.LensSelection
import garteto.lens.LensState

class RedEyeViewModel : ViewModel() {
    val imageMatrix = MutableLiveData<Matrix>()
    val matrixDataState = MatrixDataState()
    val shareEvent = MutableLiveData<Unit>()
    val bitmap = MutableLiveData<Bitmap>()
    val historyRepository = HistoryRepository()
    val dependencies = RedEyeDependencies()
    val drawerState = DrawerState()
    val eyeDrawerData = MutableLiveData<EyeDrawerData>()

    fun updateEyeDrawerData(data: EyeDrawerData) {
        eyeDrawerData.value = data
    }
}

class MatrixDataState {
    private val data = Matrix()

    fun current() = data
}

class HistoryRepository {
    val histories = HashMap<HistoryActionType, List<LensItem>>()

    fun getHistory(type: HistoryActionType) = histories[type].orEmpty()
}

class LensStateMapper {
    @Suppress("UNCHECKED_CAST")
    fun map(history: Any?) = LensState(LensSelection(history as List<LensItem>))
}

class RedEyeMappers(val lensStateMapper: LensStateMapper = LensStateMapper())

class RedEyeDependencies(val mappers: RedEyeMappers = RedEyeMappers())

class DrawerState(var eyeDrawerData: EyeDrawerData? = null)
