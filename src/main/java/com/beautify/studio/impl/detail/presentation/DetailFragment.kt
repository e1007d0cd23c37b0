/*
 * Detail screen whose view is a TopNavigationView. onCreate observes hint events from
 * DetailViewModel for the fragment's lifetime, and onViewCreated forwards actionEnabled values to
 * a dispatcher for the view's lifetime.
 */
package com.beautify.studio.impl.detail.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import garteto.ui.ActionCallbackDispatcher
import garteto.ui.FragmentEventHandler

class DetailViewModel : ViewModel() {
    val showHint = MutableLiveData<Any>()

    /**
     * long selects Toast.LENGTH_LONG, otherwise LENGTH_SHORT; the call needs a thread with a
     * Looper, normally the main thread.
     */
    fun showMessage(context: Context, message: String, long: Boolean) =
        Toast.makeText(context, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

class DetailFragment : Fragment() {
    var binding: DetailBinding? = null
    val actionEnabled = MutableLiveData<Boolean?>()

    fun detailViewModel() = ViewModelProvider(this)[DetailViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailViewModel().showHint.observe(this, FragmentEventHandler(this, 4))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        // binding is set just before it is read, so the non-null assertion holds.
        binding = DetailBinding(TopNavigationView(requireContext()))
        return binding!!.topNavigationView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        actionEnabled.observe(viewLifecycleOwner, ActionCallbackDispatcher(this, 26)::invoke)
    }
}

class DetailBinding(val topNavigationView: TopNavigationView)

class TopNavigationView(context: Context) : View(context) {
    /**
     * Null and false both disable the view; only true enables it.
     */
    fun updateActionButton(isEnabled: Boolean?) {
        this.isEnabled = isEnabled == true
    }
}
