/*
 * Red-eye screen that stacks the EditorView, a plain overlay and the binding's OverlayView in one
 * FrameLayout with cancel and apply buttons. The editor passes matrix changes to the plain overlay
 * as its animation matrix, keeping both aligned. onCreate observes applyType for the fragment's
 * lifetime; onViewCreated binds the action callbacks and observes matrix, added eyes, share events
 * and bitmap from the fragment-scoped RedEyeViewModel for the view's lifetime. onResume runs
 * onShow if set.
 */
package com.beautify.studio.impl.redEye.presentation

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.errorHandling.ApplyHandler
import com.beautify.studio.impl.common.errorHandling.ApplyType
import com.beautify.studio.impl.common.presentation.BeautifyBaseFragment
import garteto.callbacks.ActionCallbacks
import garteto.redeye.FragmentRedEyeBinding
import garteto.redeye.OverlayView
import garteto.ui.CallbackDispatcher
import garteto.ui.ActionCallbackDispatcher
import garteto.ui.CallbackRouter
import garteto.ui.FragmentEventHandler
import garteto.ui.FunctionObserver
import garteto.ui.RedEyeCallback
import garteto.ui.ResultConsumer
import garteto.ui.SwitchInvoker

class RedEyeFragment : BeautifyBaseFragment() {
    val actionCallbacks = ActionCallbacks()
    val shareHelper = ShareHelper()
    val imageMatrix = Matrix()
    val headerController = ModeController()
    val bottomController = ModeController()
    /**
     * Assigned in onCreateView; bitmapCallbacks firing earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var editorView: EditorView
    var overlayBinding: RedEyeOverlayBinding? = null
    val applyHandler = ApplyHandler(this)
    val applyType = MutableLiveData<ApplyType>()
    /**
     * Evaluated on every read; the cast fails unless the invoker returns a Boolean.
     */
    val isBusy get() = SwitchInvoker(this, 0).invoke() as Boolean
    val bitmapCallbacks = BitmapCallbacks { editorView.bitmap = it }
    lateinit var binding: FragmentRedEyeBinding

    /**
     * ViewModelProvider returns the same instance on each call while the fragment lives.
     */
    fun redEyeViewModel() = ViewModelProvider(this)[RedEyeViewModel::class.java]

    fun getRedEyeViewModel() = redEyeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyType.observe(this, ActionCallbackDispatcher(this, 0)::invoke)
    }

    fun beautifySharedViewModel() = sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        editorView = EditorView(context)
        val overlay = View(context)
        overlayBinding = RedEyeOverlayBinding(overlay)
        binding = FragmentRedEyeBinding(OverlayView(context))
        editorView.matrixListener = MatrixListener { overlay.animationMatrix = it }
        return FrameLayout(context).apply {
            addView(editorView)
            addView(overlay)
            // Children draw in add order, so the binding's OverlayView sits above the editor and
            // the plain overlay.
            addView(binding.overlayView)
            actionCallbacks.addCancelApplyButtons(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        RedEyeCallback(this, 0)(actionCallbacks)
        redEyeViewModel().imageMatrix.observe(viewLifecycleOwner, FragmentEventHandler(this, 0))
        redEyeViewModel().addEyeResult.observe(viewLifecycleOwner, CallbackRouter(this, 0))
        redEyeViewModel().shareEvent.observe(viewLifecycleOwner, ResultConsumer(this, 0))
        redEyeViewModel().bitmap.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(0, binding, this)))
    }

    override fun onResume() {
        super.onResume()
        actionCallbacks.onShow?.invoke()
    }
}

class BitmapCallbacks(val onBitmapReady: (Bitmap) -> Unit)
