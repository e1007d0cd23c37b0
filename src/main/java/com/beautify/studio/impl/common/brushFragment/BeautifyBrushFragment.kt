package com.beautify.studio.impl.common.brushFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import garteto.binding.BrushBinding
import garteto.brush.BrushModelUpdater
import garteto.brush.BrushViewUpdater
import garteto.brush.CallbackDispatcher
import garteto.callbacks.ActionCallbacks
import android.graphics.Bitmap

class BeautifyBrushFragment : Fragment() {
    val viewModel by lazy { ViewModelProvider(this)[BeautifyBrushViewModel::class.java] }
    @JvmField var binding: BrushBinding? = null
    val actions = ActionCallbacks(CallbackDispatcher(this, 0))
    var brushData: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BrushBinding(inflater.context).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.brushRefresh.observe(viewLifecycleOwner, BrushModelUpdater(this, true))
        viewModel.previewRefresh.observe(viewLifecycleOwner, BrushViewUpdater(this, true))
        actions.onShow?.invoke()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
