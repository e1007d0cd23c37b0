/*
 * Builds the automatic smoothing screen. onCreateView wraps a new OverlayDrawerView in a
 * SmoothAutoBinding, keeps it on the fragment and returns that view as the root. A Unit LiveData
 * is observed against the view lifecycle. AiToolsHolderViewModel keeps the last matrix passed to
 * runTool.
 */
package com.beautify.studio.impl.smooth.presentation

import android.content.Context
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import garteto.ui.ResultConsumer

class OverlayDrawerView(context: Context) : View(context) {
    val transformationMatrix = Matrix()
}

class SmoothAutoBinding(val overlayDrawerView: OverlayDrawerView)

class AiToolsHolderViewModel : ViewModel() {
    var toolMatrix: Matrix? = null

    fun runTool(params: Any?, matrix: Matrix?) {
        toolMatrix = matrix
    }
}

class SmoothAutoFragment : Fragment() {
    var binding: SmoothAutoBinding? = null
    val autoApply = MutableLiveData<Unit>()

    /**
     * Returns null while the fragment is not attached. Otherwise the model is scoped to the
     * activity, so every fragment of that activity gets the same instance.
     */
    fun aiToolsHolderViewModel() = activity?.let { ViewModelProvider(it)[AiToolsHolderViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = SmoothAutoBinding(OverlayDrawerView(inflater.context))
        binding = views
        return views.overlayDrawerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        autoApply.observe(viewLifecycleOwner, ResultConsumer(this, 7))
    }
}
