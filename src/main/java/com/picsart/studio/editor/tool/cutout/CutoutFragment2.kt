package com.picsart.studio.editor.tool.cutout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.d_2
import androidx.fragment.app.Fragment
import garteto.clicklisteners.ClickDispatcher

class CutoutFragment2 : Fragment() {
    var sessionId = ""
    var origin = "editor"

    fun showInfo() = d_2(requireContext()).show()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@CutoutFragment2, 26)) }
}
