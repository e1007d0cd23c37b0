/*
 * Shows a single Switch as its view, wrapped in a FitBinding; fitEnabled changes go to a
 * CallbackDispatcher with code 20.
 */
package com.picsart.studio.editor.tool.fit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.brush.CallbackDispatcher

class FitFragment : Fragment() {
    var binding: FitBinding? = null
    val fitEnabled = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Switch(inflater.context).also { binding = FitBinding(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even while
        // the fragment lives on.
        fitEnabled.observe(viewLifecycleOwner, CallbackDispatcher(this, 20)::invoke)
    }
}
