/*
 * Collects the red-eye screen's state as LiveData holders and helper objects: image matrix,
 * bitmap, eye drawer data, apply flag, UI state, analytics and history. The setters assign
 * LiveData.value directly, so they must run on the main thread. Small helper classes hold a
 * matrix, an action list, an add-eye mode flag, per-type history lists, and the mapper chain
 * reached through RedEyeDependencies.
 */
package com.beautify.studio.impl.redEye.presentation

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s
import com.beautify.studio.impl.common.drawers.EyeDrawerData
import com.picsart.picore.x.RXGLSession
import garteto.analyticstate.AnalyticStateHolder
import garteto.drawer.DrawerAction
import garteto.engine.GlSessionProcessor
import garteto.tracking.ChangeTracker
import garteto.ui.EyeDrawerHolder
import com.beautify.studio.impl.common.presentation.HistoryActionType
import garteto.lens.LensSelection
import garteto.lens.LensState

class RedEyeViewModel : ViewModel() {
    val imageMatrix = MutableLiveData<Matrix>()
    val matrixDataState = MatrixDataState()
    val shareEvent = MutableLiveData<Unit>()
    val addEyeResult = MutableLiveData<Boolean>()
    val imageProcessor = GlSessionProcessor(RXGLSession())
    val changeState = ChangeTracker()
    val actionTracker = ActionTracker()
    val drawerManager = EyeDrawerHolder()
    val noEyesLeftEvent: LiveData<Boolean> = s()
    val applyEnabled = MutableLiveData<Boolean>()
    /**
     * Seeded with RedEyeUiState(false), so the help view starts hidden.
     */
    val uiState = s<RedEyeUiState?>().apply { value = RedEyeUiState(false) }
    val analytics = RedEyeAnalytics(AnalyticStateHolder())
    val bitmap = MutableLiveData<Bitmap>()
    val historyRepository = HistoryRepository()
    val dependencies = RedEyeDependencies()
    val eyeDrawerData = MutableLiveData<EyeDrawerData>()

    fun updateEyeDrawer(data: EyeDrawerData) = updateEyeDrawerData(data)

    fun setApplyEnabled(enabled: Boolean) {
        applyEnabled.value = enabled
    }

    fun updateEyeDrawerData(data: EyeDrawerData) {
        eyeDrawerData.value = data
    }
}

class MatrixDataState {
    private val data = Matrix()

    /**
     * Returns the same Matrix instance on each call, so a caller that mutates it changes the
     * shared state.
     */
    fun current() = data
}

class ActionTracker {
    val actions = mutableListOf<DrawerAction>()

    fun track(action: DrawerAction) {
        actions += action
    }
}

data class RedEyeUiState(val isHelpViewVisible: Boolean)

class RedEyeAnalytics(val tracker: AnalyticStateHolder)

class ModeController {
    /**
     * Starts in add-eye mode; both methods below turn it off.
     */
    var addEyeMode = true

    fun exitAddEyeMode() {
        addEyeMode = false
    }

    fun restoreDefaultState() {
        addEyeMode = false
    }
}
class HistoryRepository {
    val histories = HashMap<HistoryActionType, List<LensItem>>()

    /**
     * Yields an empty list, never null, when no history was stored for the type.
     */
    fun getHistory(type: HistoryActionType) = histories[type].orEmpty()
}

class LensStateMapper {
    @Suppress("UNCHECKED_CAST")
    fun map(history: Any?) = LensState(LensSelection(history as List<LensItem>))
}

class RedEyeMappers(val lensStateMapper: LensStateMapper = LensStateMapper())

class RedEyeDependencies(val mappers: RedEyeMappers = RedEyeMappers())
