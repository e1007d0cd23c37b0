/*
 * Uses a CropView as the whole layout and keeps it in a binding. Each crop data value is forwarded
 * to a dispatcher while the view is alive.
 */
package com.picsart.studio.editor.tool.crop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.brush.CallbackDispatcher
import garteto.crop.CropData

class CropFragment2 : Fragment() {
    lateinit var binding: CropBinding
    val cropData = MutableLiveData<CropData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CropView(inflater.context).also { binding = CropBinding(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing here with viewLifecycleOwner means delivery starts only after onCreateView, so
        // binding is already set whenever a value is dispatched.
        cropData.observe(viewLifecycleOwner, CallbackDispatcher(this, 6)::invoke)
    }
}
