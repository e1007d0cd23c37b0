/*
 * Shows the previews built by BrushSettingsBinding. For the view's lifetime it observes the
 * fragment-scoped view model's brush and passes changes to a CallbackDispatcher built with this
 * fragment.
 */
package com.socialin.android.photo.draw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import garteto.brush.CallbackDispatcher

class BrushSettingsFragment : Fragment() {
    val viewModel by lazy { ViewModelProvider(this)[BrushSettingsViewModel::class.java] }
    /**
     * Null until onCreateView runs, so updateEraserMode does nothing before then.
     */
    var binding: BrushSettingsBinding? = null
    var isForText = false
    var targetHeight = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BrushSettingsBinding(inflater.context).also { binding = it }.settingsContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.brush.observe(viewLifecycleOwner, CallbackDispatcher(this, 4)::invoke)
    }

    fun updateEraserMode(enabled: Boolean, animate: Boolean) {
        binding?.brushPreview?.setEraserMode(enabled)
        // Without animate, the eraser flag is stored but the preview is not redrawn until
        // something else invalidates it.
        if (animate) binding?.brushPreview?.invalidate()
    }
}
