/*
 * Id 9 makes the RelightFragment's view visible and throws if it has no view. Other ids do the
 * same for a RedEyeFragment and skip a null view.
 */
package unnamed

import android.view.View
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.beautify.studio.impl.relight.RelightFragment

class ShowAction(val target: Any, val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            9 -> (target as RelightFragment).requireView().visibility = View.VISIBLE
            else -> (target as RedEyeFragment).view?.visibility = View.VISIBLE
        }
    }
}
