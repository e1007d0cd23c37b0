/*
 * Hosts the manual blemish-fix screen, whose view is an OverlayDrawerView from BlemishFixBinding.
 * onViewCreated links the activity-scoped AiToolsHolderViewModel with the fragment-scoped
 * OnlineToolExecutionViewModel and BlemishFixManualViewModel. Tool readiness from the holder goes
 * to a callback that also receives the online view model, and the online processing flag goes to a
 * callback that also receives the holder, so each reacts to the other. Zoom changes are handed to
 * a callback with the private matrix and the source image.
 */
package com.beautify.studio.impl.blemishFix.presentation

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.OverlayDrawerView
import com.beautify.studio.impl.common.aiToolsExecution.view.AiToolsHolderViewModel
import com.beautify.studio.impl.common.aiToolsExecution.viewModel.OnlineToolExecutionViewModel
import garteto.callbacks2.ActionCallback
import garteto.callbacks2.ResultCallback
import garteto.ui.CallbackRouter
import garteto.callbacks2.ToolObservers

class BlemishFixManualFragment(private val image: Bitmap) : Fragment() {
    private val matrix = Matrix()
    val imageMatrix = Matrix()
    var brushController: BrushController? = BrushController()
    var binding: BlemishFixBinding? = null

    /**
     * requireActivity throws if called while detached; the activity scope shares this view model
     * with sibling fragments.
     */
    fun holderViewModel() = ViewModelProvider(requireActivity())[AiToolsHolderViewModel::class.java]

    fun onlineViewModel() = ViewModelProvider(this)[OnlineToolExecutionViewModel::class.java]

    fun blemishFixManualViewModel() = ViewModelProvider(this)[BlemishFixManualViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        BlemishFixBinding.inflate(inflater).also { binding = it }.overlayView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val holder = holderViewModel()
        val online = onlineViewModel()
        holder.toolReady.observe(viewLifecycleOwner, ResultCallback(holder, 0, viewLifecycleOwner, online))
        online.processing.observe(viewLifecycleOwner, ToolObservers.FunctionObserver(ActionCallback(online, 0, viewLifecycleOwner, holder)))
        holder.zoomChanges.observe(viewLifecycleOwner, ResultCallback(matrix, 3, this, image))
        blemishFixManualViewModel().imageMatrix.observe(viewLifecycleOwner, CallbackRouter(this, 14))
    }
}

/**
 * Keeps an observable image matrix and a private transform that transformMatrix returns by
 * reference, so callers' edits change it in place.
 */
class BlemishFixManualViewModel : ViewModel() {
    val imageMatrix = MutableLiveData<Matrix>()
    private val transform = Matrix()

    fun transformMatrix() = transform
}

/**
 * setMatrix copies the values into its own matrix, so later changes to the argument do not reach
 * it.
 */
class BrushController {
    val matrix = Matrix()

    fun setMatrix(value: Matrix) = matrix.set(value)
}

class BlemishFixBinding(val overlayDrawerView: OverlayDrawerView) {
    val overlayView get() = overlayDrawerView

    companion object {
        fun inflate(inflater: LayoutInflater) = BlemishFixBinding(OverlayDrawerView(inflater.context))
    }
}
