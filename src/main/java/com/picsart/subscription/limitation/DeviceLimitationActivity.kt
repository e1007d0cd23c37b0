/*
 * An activity that observes closeEvent from onCreate for its whole lifecycle and sends each value
 * to a CallbackRouter built with the activity.
 */
package com.picsart.subscription.limitation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import garteto.ui.CallbackRouter

class DeviceLimitationActivity : FragmentActivity() {
    val closeEvent = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate with the activity as owner adds exactly one observer for each
        // activity instance.
        closeEvent.observe(this, CallbackRouter(this, 4))
    }
}
