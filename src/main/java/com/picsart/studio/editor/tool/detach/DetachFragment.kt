package com.picsart.studio.editor.tool.detach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.brush.CallbackDispatcher

class DetachFragment : Fragment() {
    val loading = MutableLiveData<Boolean>()
    var loadingView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(inflater.context).also { loadingView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loading.observe(viewLifecycleOwner, CallbackDispatcher(this, 12)::invoke)
    }

    fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }
}
