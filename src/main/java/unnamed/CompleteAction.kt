package unnamed

import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import garteto.ui.RedEyeCallback

class CompleteAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        RedEyeCallback(target as RedEyeFragment, kind)(null)
    }
}
