/*
 * Base fragment owning a plain BeautifyBaseViewModel and reaching an activity-scoped
 * BeautifySharedViewModel; onCreate observes toolEnabled for the whole fragment lifecycle.
 */
package com.beautify.studio.impl.common.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import garteto.ui.ActionCallbackDispatcher

open class BeautifyBaseFragment : Fragment() {
    /**
     * A plain object rather than a ViewModel, so it is recreated with the fragment and not kept
     * across configuration changes.
     */
    private val model = BeautifyBaseViewModel()

    fun viewModel() = model

    fun getSharedViewModel() = sharedViewModel()

    /**
     * Null while detached from an activity.
     */
    fun sharedViewModel() = activity?.let { ViewModelProvider(it)[BeautifySharedViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.toolEnabled.observe(this, ActionCallbackDispatcher(this, 13)::invoke)
    }
}

open class BeautifyBaseViewModel {
    val stateHandle = StateHandle()
    val toolEnabled = MutableLiveData<Boolean?>()
    var applyEnabled = false

    fun setEnabled(enabled: Boolean) {
        applyEnabled = enabled
    }
}

class StateHandle {
    val values = HashMap<String, Any?>()

    fun save(value: Any?, key: String) {
        values[key] = value
    }
}
