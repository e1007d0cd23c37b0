/*
 * Space item page. Its view model is resolved lazily on first access, while SpaceViewModel comes
 * from the activity, so all fragments in that activity share one instance.
 */
package com.picsart.spaces.impl.presenter.spaceitempage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import garteto.scoping.ViewModelResolver
import garteto.ui.SwitchInvoker

class SpaceItemFragment : Fragment() {
    val itemViewModel by lazy { ViewModelResolver.resolve(this, SpaceItemViewModel::class, SwitchInvoker(this, 1)) }

    /**
     * requireActivity throws IllegalStateException if this is called while the fragment is
     * detached.
     */
    fun spaceViewModel() = ViewModelProvider(requireActivity())[SpaceViewModel::class.java]
}

class SpaceViewModel : ViewModel() {
    var args = SpaceArgs("")
}

class SpaceArgs(val spaceId: String)

class SpaceItemViewModel(val spaceId: String) : ViewModel()
