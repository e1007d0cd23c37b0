package unnamed

import android.view.View
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment

class ShowAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as RedEyeFragment).view?.visibility = View.VISIBLE
    }
}
