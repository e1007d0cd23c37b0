package garteto.clicks

import android.view.View
import com.picsart.subscription.transformable.SubscriptionOfferHalfScreenFragment
import garteto.offer.OfferButton

class ViewClickListener(val kind: Int, val button: OfferButton, val fragment: SubscriptionOfferHalfScreenFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.subscriptionViewModel().selectedButton.setValue(button)
}
