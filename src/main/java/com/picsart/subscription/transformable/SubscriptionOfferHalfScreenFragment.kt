package com.picsart.subscription.transformable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.offer.OfferHalfScreenBinding
import garteto.ui.CallbackDispatcher
import garteto.ui.FunctionObserver

class SubscriptionOfferHalfScreenFragment : Fragment() {
    val collapseThreshold = 0.3f
    var offerParams: Bundle? = null
    val transition = MutableLiveData<Float>()

    fun closeOffer(params: Bundle?, view: View, byUser: Boolean) =
        parentFragmentManager.beginTransaction().remove(this).commit()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OfferHalfScreenBinding(requireContext())
        transition.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(15, this, binding)))
        return binding.root
    }
}
