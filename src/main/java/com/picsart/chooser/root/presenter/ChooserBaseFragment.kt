/*
 * Chooser root. A fragment-scoped ChooserViewModel holds a list of items, which onRefresh clears,
 * and a connection flag that the fragment observes from onCreate.
 */
package com.picsart.chooser.root.presenter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import garteto.ui.FragmentEventHandler

class ChooserViewModel : ViewModel() {
    val items = mutableListOf<Any>()
    val connected = MutableLiveData<Boolean>()

    fun onRefresh() = items.clear()
}

class ChooserBaseFragment : Fragment() {
    /**
     * Returns the same instance on every call while the fragment lives, so the items list persists
     * between calls.
     */
    fun chooserViewModel() = ViewModelProvider(this)[ChooserViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        chooserViewModel().connected.observe(this, FragmentEventHandler(this, 2))
    }
}
