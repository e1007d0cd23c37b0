package com.beautify.studio.impl.blemishFix.presentation

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.aiToolsExecution.view.AiToolsHolderViewModel
import com.beautify.studio.impl.common.aiToolsExecution.viewModel.OnlineToolExecutionViewModel
import garteto.callbacks2.ActionCallback
import garteto.callbacks2.ResultCallback
import garteto.callbacks2.ToolObservers

class BlemishFixManualFragment(private val image: Bitmap) : Fragment() {
    private val matrix = Matrix()

    fun holderViewModel() = ViewModelProvider(requireActivity())[AiToolsHolderViewModel::class.java]

    fun onlineViewModel() = ViewModelProvider(this)[OnlineToolExecutionViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val holder = holderViewModel()
        val online = onlineViewModel()
        holder.toolReady.observe(viewLifecycleOwner, ResultCallback(holder, 0, viewLifecycleOwner, online))
        online.processing.observe(viewLifecycleOwner, ToolObservers.FunctionObserver(ActionCallback(online, 0, viewLifecycleOwner, holder)))
        holder.zoomChanges.observe(viewLifecycleOwner, ResultCallback(matrix, 3, this, image))
    }
}
