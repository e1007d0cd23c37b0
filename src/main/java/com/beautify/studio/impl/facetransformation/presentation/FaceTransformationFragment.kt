/*
 * Fragment whose root view is a TopNavigationView; once the view exists, topNavigationVisible
 * values go to a CallbackDispatcher for as long as the view lives.
 */
package com.beautify.studio.impl.facetransformation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.brush.CallbackDispatcher

class FaceTransformationFragment : Fragment() {
    var binding: FaceTransformationBinding? = null
    val topNavigationVisible = MutableLiveData<Boolean?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TopNavigationView(inflater.context).also { binding = FaceTransformationBinding(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        topNavigationVisible.observe(viewLifecycleOwner, CallbackDispatcher(this, 3)::invoke)
    }
}
