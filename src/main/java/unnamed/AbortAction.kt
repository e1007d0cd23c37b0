/*
 * Chosen by id: 8 pops the RelightFragment's back stack, and any other id calls RedEyeCallback
 * with null. The target must match the type for its id, or the cast throws.
 */
package unnamed

import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.beautify.studio.impl.relight.RelightFragment
import garteto.ui.RedEyeCallback

class AbortAction(val target: Any, val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            8 -> (target as RelightFragment).parentFragmentManager.popBackStack()
            else -> RedEyeCallback(target as RedEyeFragment, id)(null)
        }
    }
}
