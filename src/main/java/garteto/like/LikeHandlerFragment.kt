/*
 * Launches a login screen for a like: like stores LIKE's ordinal as the pending action, then sends
 * the login intent carrying the action type and item id; the result goes to a CallbackDispatcher
 * built on this fragment.
 */
package garteto.like

import android.content.Intent
import androidx.fragment.app.Fragment
import com.picsart.studio.common.constants.LoginActionType
import garteto.auth.LoginResult
import garteto.brush.CallbackDispatcher

class LikeHandlerFragment : Fragment() {
    /**
     * Starts at -1, which no enum ordinal can equal, and changes only through setPendingAction.
     */
    private var pendingAction = -1
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment starts.
     */
    private val login = registerForActivityResult(LoginResult, CallbackDispatcher(this, 5)::invoke)

    fun setPendingAction(action: Int) {
        pendingAction = action
    }

    fun like(itemId: Long) {
        setPendingAction(LoginActionType.LIKE.ordinal)
        login.launch(
            Intent("com.picsart.studio.action.LOGIN").putExtra("intent.extra.ACTION_TYPE", LoginActionType.LIKE)
                .putExtra("intent.extra.ITEM_ID", itemId)
        )
    }
}
