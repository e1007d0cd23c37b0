/*
 * Builds the beautify main screen from a binding whose top bar serves as the root view. Once the
 * view exists, history changes from the fragment's own view model are fed to a dispatcher.
 */
package com.picsart.studio.editor.beautify.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.beautify.studio.impl.main.viewmodel.BeautifyMainViewModel
import garteto.beautifymain.FragmentBeautifyMainBinding
import garteto.ui.CallbackDispatcher
import garteto.ui.FunctionObserver

class BeautifyMainFragment : Fragment() {
    private val mainViewModel = BeautifyMainViewModel()
    lateinit var binding: FragmentBeautifyMainBinding

    fun getMainViewModel() = mainViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBeautifyMainBinding(requireContext())
        return binding.topBar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed. The
        // binding is lateinit, so onCreateView must already have set it.
        mainViewModel.historyTracker.changes.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(7, binding, this)))
    }
}
