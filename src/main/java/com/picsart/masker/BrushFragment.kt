/*
 * Brush screen that owns its own BrushViewModel and MaskEditor and reacts to changes in auto-brush
 * mode once its view exists.
 */
package com.picsart.masker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garteto.ui.ActionCallbackDispatcher

class BrushFragment : Fragment() {
    /**
     * A plain field rather than one obtained from ViewModelProvider, so a new instance is made
     * whenever the fragment is recreated, for example on a configuration change.
     */
    private val model = BrushViewModel()
    private val editor = MaskEditor()

    fun brushViewModel() = model

    fun maskEditor(): MaskEditor? = editor

    fun applyBrushSettings(size: Float) {
        // Changes only the editor's size; the view model's brushSize is left as it is.
        editor.brushSize = size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = View(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        model.autoBrushMode.observe(viewLifecycleOwner, ActionCallbackDispatcher(this, 6)::invoke)
    }
}
