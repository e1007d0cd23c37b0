/*
 * Shows the trial toggle only when trial availability is exactly true and the config defines
 * freeTrialToggle; false, null or a missing toggle config hide it with GONE, so it takes no space.
 */
package garteto.paywall

import android.view.View
import com.picsart.subscription.transformable.TrialRundownBinding
import garteto.subscription.TrialRundownConfig

class TrialStateCallback(
    val fragment: Any,
    val kind: Int,
    val config: TrialRundownConfig,
    val binding: TrialRundownBinding
) : (Boolean?) -> Unit {
    override fun invoke(trialAvailable: Boolean?) {
        binding.toggleView.visibility =
            if (trialAvailable == true && config.freeTrialToggle != null) View.VISIBLE else View.GONE
    }
}
