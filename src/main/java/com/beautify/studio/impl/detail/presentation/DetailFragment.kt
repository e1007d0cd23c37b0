package com.beautify.studio.impl.detail.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.ActionCallbackDispatcher

class DetailFragment : Fragment() {
    var binding: DetailBinding? = null
    val actionEnabled = MutableLiveData<Boolean?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        binding = DetailBinding(TopNavigationView(requireContext()))
        return binding!!.topNavigationView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        actionEnabled.observe(viewLifecycleOwner, ActionCallbackDispatcher(this, 26)::invoke)
    }
}

class DetailBinding(val topNavigationView: TopNavigationView)

class TopNavigationView(context: Context) : View(context) {
    fun updateActionButton(isEnabled: Boolean?) {
        this.isEnabled = isEnabled == true
    }
}
