package com.beautify.studio.impl.common.brushFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garteto.clicklisteners.ClickDispatcher

class BrushViewModel {
    var brushSize = 30

    fun resetBrush() {
        brushSize = 30
    }
}

class BeautifyBrushFragment : Fragment() {
    val brushViewModel = BrushViewModel()

    fun close(callback: () -> Unit) {
        parentFragmentManager.beginTransaction().remove(this).commitNow()
        callback()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@BeautifyBrushFragment, 21)) }
}
