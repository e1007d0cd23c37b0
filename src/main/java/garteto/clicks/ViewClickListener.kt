/*
 * Click listener that branches on kind: 17 selects an offer button, any other kind sends a close
 * event to a snackbar.
 */
package garteto.clicks

import android.view.View
import com.picsart.subscription.transformable.SubscriptionOfferHalfScreenFragment
import garteto.offer.OfferButton
import garteto.snackbar.SnackbarEvent
import garteto.snackbar.SnackbarView

class ViewClickListener(private val kind: Int, private val target: Any?, private val fragment: Any? = null) : View.OnClickListener {
    /**
     * Stores the snackbar as target with no fragment, for kinds other than 17.
     */
    constructor(snackbar: SnackbarView, kind: Int) : this(kind, snackbar)

    override fun onClick(v: View) {
        when (kind) {
            // A target or fragment of another type fails these casts with ClassCastException.
            17 -> (fragment as SubscriptionOfferHalfScreenFragment).subscriptionViewModel().selectedButton.value = target as OfferButton
            else -> (target as SnackbarView).eventReceiver?.accept(SnackbarEvent.CLOSE)
        }
    }
}
