package com.picsart.masker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import garteto.ui.SwitchInvoker

class BrushFragmentForAi : Fragment() {
    val brushState by lazy(SwitchInvoker(this, 4))

    fun brushViewModel() = ViewModelProvider(this)[BrushViewModel::class.java]
}
