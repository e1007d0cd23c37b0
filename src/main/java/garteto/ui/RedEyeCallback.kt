/*
 * Callback for the red-eye screen that either configures the ActionCallbacks it receives or closes
 * the tool; each action it installs is bound to the fragment with type 1, and invoke returns Unit.
 */
package garteto.ui

import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.beautify.studio.settings.entity.BeautifyTools
import garteto.callbacks.ActionCallbacks
import unnamed.AbortAction
import unnamed.CompleteAction
import unnamed.ShowAction

/**
 * [type] 0 sets the show, abort and complete actions; any other value leaves the red-eye tool.
 */
class RedEyeCallback(val fragment: RedEyeFragment, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                (p1 as ActionCallbacks).apply {
                    this.onShow = ShowAction(fragment, 1)
                    this.onAbort = AbortAction(fragment, 1)
                    this.onComplete = CompleteAction(fragment, 1)
                }
            }
            else -> {
                // The back stack is popped before the shared view model is told, and the notice is
                // skipped when sharedViewModel() returns null.
                fragment.parentFragmentManager.popBackStack()
                fragment.sharedViewModel()?.onToolClosed(
                    BeautifyTools.RED_EYE_REMOVAL
                )
            }
        }
    }
}
