/*
 * Social sign-in screen that observes a LiveData of URL strings from onCreate onward.
 */
package com.picsart.auth.impl.social.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.brush.CallbackDispatcher

class SocialSignInFragment : Fragment() {
    val openUrl = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner is the fragment, not its view, so values can still be delivered while no view
        // exists.
        openUrl.observe(this, CallbackDispatcher(this, 9)::invoke)
    }
}
