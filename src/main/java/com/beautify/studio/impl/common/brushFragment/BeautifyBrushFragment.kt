/*
 * Hosts a brush and eraser panel. onCreateView builds a BrushBinding root, adds two plain mode
 * buttons plus cancel and apply buttons through ActionCallbacks, and sends root clicks to a
 * ClickDispatcher. onViewCreated then subscribes the view model's brushRefresh and previewRefresh,
 * and the local brushMode, to updater objects bound to this fragment, all scoped to the view
 * lifecycle.
 */
package com.beautify.studio.impl.common.brushFragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import garteto.binding.BrushBinding
import garteto.brush.BrushModelUpdater
import garteto.brush.BrushViewUpdater
import garteto.brush.CallbackDispatcher
import garteto.callbacks.ActionCallbacks
import garteto.clicklisteners.ClickDispatcher
import garteto.ui.FragmentEventHandler

class BrushModeBinding(val brushButton: View, val eraserButton: View)

class BeautifyBrushFragment : Fragment() {
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so the
     * instance survives configuration changes; brushViewModel returns this same instance.
     */
    val viewModel by lazy { ViewModelProvider(this)[BeautifyBrushViewModel::class.java] }
    val brushViewModel get() = viewModel
    @JvmField var binding: BrushBinding? = null
    var brushModeBinding: BrushModeBinding? = null
    val brushMode = MutableLiveData<Boolean>()
    val actions = ActionCallbacks(CallbackDispatcher(this, 0))
    var brushData: Bitmap? = null

    fun close(callback: () -> Unit) {
        // commitNow applies the removal synchronously, so the fragment is already removed when
        // callback runs.
        parentFragmentManager.beginTransaction().remove(this).commitNow()
        callback()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val modes = BrushModeBinding(View(inflater.context), View(inflater.context))
        brushModeBinding = modes
        return BrushBinding(inflater.context).also { binding = it }.root.apply {
            addView(modes.brushButton)
            addView(modes.eraserButton)
            actions.addCancelApplyButtons(this)
            setOnClickListener(ClickDispatcher(this@BeautifyBrushFragment, 21))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.brushRefresh.observe(viewLifecycleOwner, BrushModelUpdater(this, true))
        viewModel.previewRefresh.observe(viewLifecycleOwner, BrushViewUpdater(this, true))
        brushMode.observe(viewLifecycleOwner, FragmentEventHandler(this, 6))
        // Runs only after the observers above are registered; onShow is nullable and is skipped
        // when unset.
        actions.onShow?.invoke()
    }
}
