/*
 * Retouch screen with a bare View root and an EffectController. Once created, the view is wrapped
 * in a MatrixHolder and imageMatrix changes go to a CallbackDispatcher holding it, observed for
 * the view's lifetime.
 */
package com.beautify.studio.impl.glow.presentation

import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.matrix.MatrixHolder
import garteto.retouch.EffectController
import garteto.ui.CallbackDispatcher
import garteto.ui.FunctionObserver

class RetouchEffectFragment : Fragment() {
    val effectController = EffectController()
    val imageMatrix = MutableLiveData<Matrix>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        imageMatrix.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(14, MatrixHolder(view), this)))
    }
}
