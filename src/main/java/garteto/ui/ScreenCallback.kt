/*
 * On true, removes the fragment in a new transaction through its parent FragmentManager; on false
 * it does nothing. commit applies the change later and throws if it is called after state is
 * saved.
 */
package garteto.ui

import com.picsart.subscription.transformable.SubscriptionOfferHalfScreenFragment
import garteto.offer.OfferHalfScreenConfig

class ScreenCallback(val kind: Int, val fragment: SubscriptionOfferHalfScreenFragment, val config: OfferHalfScreenConfig) : (Boolean) -> Unit {
    override fun invoke(closed: Boolean) {
        if (closed) fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
    }
}
