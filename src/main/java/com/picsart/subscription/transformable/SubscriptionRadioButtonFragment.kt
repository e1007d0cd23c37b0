/*
 * A fragment whose view is a single TextView, which is also stored as the binding's description
 * view. Once the view exists, each SpannableStringBuilder set on description goes to a
 * CallbackDispatcher built with this fragment.
 */
package com.picsart.subscription.transformable

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.brush.CallbackDispatcher

class SubscriptionRadioButtonFragment : Fragment() {
    /**
     * Null until onCreateView assigns it.
     */
    var binding: RadioButtonBinding? = null
    val description = MutableLiveData<SpannableStringBuilder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { binding = RadioButtonBinding(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        description.observe(viewLifecycleOwner, CallbackDispatcher(this, 25)::invoke)
    }
}
