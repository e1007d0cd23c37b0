/*
 * An on-hold subscription screen whose view is a SubscriptionView text. Once the view exists, each
 * expiration date string set on expirationDate goes to a ResultConsumer built with this fragment,
 * and it stops when the view is destroyed.
 */
package com.picsart.subscription.grace

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.ResultConsumer

class SubscriptionView(context: Context) : TextView(context) {
    fun updateSubtitle(expirationDate: String) {
        // Shows the string exactly as given; no date formatting happens here.
        text = expirationDate
    }
}

class OnHoldBinding(val subscription: SubscriptionView)

class OnHoldFragment : Fragment() {
    lateinit var binding: OnHoldBinding
    val expirationDate = MutableLiveData<String>()

    /**
     * The return type is narrowed to SubscriptionView. binding is assigned here and throws if it
     * is read before this runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): SubscriptionView {
        binding = OnHoldBinding(SubscriptionView(inflater.context))
        return binding.subscription
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        expirationDate.observe(viewLifecycleOwner, ResultConsumer(this, 2))
    }
}
