package com.beautify.studio.impl.common.brushFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.FragmentEventHandler

class BrushModeBinding(val brushButton: View, val eraserButton: View)

class BeautifyBrushFragment : Fragment() {
    var brushModeBinding: BrushModeBinding? = null
    val brushMode = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BrushModeBinding(View(inflater.context), View(inflater.context))
        brushModeBinding = binding
        return LinearLayout(inflater.context).apply {
            addView(binding.brushButton)
            addView(binding.eraserButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        brushMode.observe(viewLifecycleOwner, FragmentEventHandler(this, 6))
    }
}
