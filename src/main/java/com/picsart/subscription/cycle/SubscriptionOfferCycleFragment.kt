/*
 * A fragment whose planImage is made lazily, on first read, by a LazyValueSupplier built with this
 * fragment.
 */
package com.picsart.subscription.cycle

import androidx.fragment.app.Fragment
import garteto.autotool.LazyValueSupplier

class SubscriptionOfferCycleFragment : Fragment() {
    val planImage by lazy(LazyValueSupplier(this, 8))
}
