/*
 * A half-screen offer activity that, from onCreate, sends each screen version set on the inherited
 * LiveData to a CallbackDispatcher built with this activity.
 */
package com.picsart.subscription.transformable

import android.os.Bundle
import com.picsart.subscription.gold.OfferScreenBaseActivity
import garteto.brush.CallbackDispatcher

class SubscriptionOfferHalfScreenActivity : OfferScreenBaseActivity() {
    var screenVersionType: ScreenVersionType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenVersion.observe(this, CallbackDispatcher(this, 24)::invoke)
    }
}
