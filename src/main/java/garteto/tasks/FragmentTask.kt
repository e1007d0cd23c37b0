/*
 * A Runnable that copies the height in pixels of the first binding's terms view into the
 * fragment's buttonsOffset, then requests a new layout of the second binding's root. The height
 * reads 0 until the view has been measured.
 */
package garteto.tasks

import com.picsart.subscription.transformable.OfferBinding
import com.picsart.subscription.transformable.SubscriptionOfferHalfScreenFragment

class FragmentTask(val fragment: SubscriptionOfferHalfScreenFragment, val kind: Int, val first: OfferBinding, val second: OfferBinding) : Runnable {
    override fun run() {
        fragment.buttonsOffset = first.termsAndConditionsView.height.toFloat()
        second.rootLayout.requestLayout()
    }
}
