/*
 * ItemFragment supplies a plain View as the layout for subclasses. The raster editor subclass
 * redraws it, and refreshPreview throws IllegalStateException when no view exists.
 */
package com.picsart.studio.editor.tools.addobjects.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

open class ItemFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(requireContext())
}

class ItemEditorRasterFragment : ItemFragment() {
    fun refreshPreview() = requireView().invalidate()
}
