/*
 * Id 10 calls apply on a RelightFragment target, and any other id calls RedEyeCallback for a
 * RedEyeFragment with null. A target of the wrong type throws ClassCastException.
 */
package unnamed

import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.beautify.studio.impl.relight.RelightFragment
import garteto.ui.RedEyeCallback

class CompleteAction(val target: Any, val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            10 -> (target as RelightFragment).apply()
            else -> RedEyeCallback(target as RedEyeFragment, id)(null)
        }
    }
}
