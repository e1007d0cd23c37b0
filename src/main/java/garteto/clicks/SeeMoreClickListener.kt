/*
 * On click, marks more plans as shown in the fragment's view model; repeated clicks leave the flag
 * true.
 */
package garteto.clicks

import android.view.View
import com.picsart.subscription.transformable.SubscriptionTrialRundownPathViewFragment

class SeeMoreClickListener(val fragment: SubscriptionTrialRundownPathViewFragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        fragment.morePlansViewModel.morePlansShown = true
    }
}
