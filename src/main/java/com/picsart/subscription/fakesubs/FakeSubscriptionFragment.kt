/*
 * A screen whose view is one clickable view, with clicks going to a ClickDispatcher built with
 * this fragment. Next to it is a plain view model that keeps a subscription state string in
 * LiveData.
 */
package com.picsart.subscription.fakesubs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.clicklisteners.ClickDispatcher

class FakeSubscriptionViewModel {
    val subscriptionState = MutableLiveData<String>()

    fun setSubscriptionState(state: String) {
        // This uses setValue, so callers must be on the main thread.
        subscriptionState.value = state
    }
}

class FakeSubscriptionFragment : Fragment() {
    val viewModel = FakeSubscriptionViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@FakeSubscriptionFragment, 2)) }
}
