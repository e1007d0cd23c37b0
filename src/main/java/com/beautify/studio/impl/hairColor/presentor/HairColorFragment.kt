/*
 * Hair-color screen: toolMode changes from the fragment-scoped ToolViewModel go to a
 * CallbackDispatcher, and the enable*Mode methods set the BrushView touch type and erase flag and
 * the view model's brush flag.
 */
package com.beautify.studio.impl.hairColor.presentor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.TouchType
import com.beautify.studio.impl.common.component.drawerBar.ToolViewModel
import garteto.brush.CallbackDispatcher

class HairColorFragment : Fragment() {
    val toolViewModel by lazy { ViewModelProvider(this)[ToolViewModel::class.java] }
    var binding: HairColorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        HairColorBinding(inflater.context).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolViewModel.toolMode.observe(viewLifecycleOwner, CallbackDispatcher(this, 15)::invoke)
    }

    fun enableDrawMode() {
        // binding is null before onCreateView, so then the view is skipped but the view model is
        // still updated.
        binding?.brushView?.apply {
            setTouchType(TouchType.DRAW)
            erasing = false
        }
        toolViewModel.setBrushActive(true)
    }

    fun enableEraseMode() {
        // Only sets erasing; the touch type and brush flag keep their current values.
        binding?.brushView?.erasing = true
    }

    fun enableMoveMode(brushActive: Boolean) {
        binding?.brushView?.setTouchType(TouchType.TRANSLATE)
        toolViewModel.setBrushActive(brushActive)
    }
}
