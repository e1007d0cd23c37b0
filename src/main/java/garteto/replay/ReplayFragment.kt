/*
 * Fragment whose single Button toggles following for a viewer user, observes shared resource
 * updates from onCreate and hands error results to a SwitchLambda. The click path marks the
 * request pending and flips following before the SwitchLambda runs, while unfollowCallback wraps a
 * success handler for the caller.
 */
package garteto.replay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.picsart.image.ImageItem
import com.picsart.user.model.ViewerUser
import garteto.callbacks.SwitchLambda
import garteto.callbacks2.ActionCallback
import garteto.follow.FollowHandlers
import garteto.projectload.LoadResult
import garteto.resourceholder.ResourceHolder
import garteto.ui.FragmentEventHandler
import java.lang.ref.WeakReference

/**
 * removeItem locks on the items list; other access to the list must hold the same lock to be
 * ordered with it.
 */
class ItemStore {
    val items = mutableListOf<ImageItem>()

    fun removeItem(item: ImageItem) = synchronized(items) { items.remove(item) }
}

class UserProvider(val user: Any?)

class ReplayFragment : Fragment() {
    lateinit var followButton: View
    val itemStore = ItemStore()
    val viewerUser = ViewerUser()
    /**
     * user and userProvider both point at the one ViewerUser instance, so changes made through
     * either are seen by both.
     */
    val user = viewerUser
    val userProvider = UserProvider(viewerUser)
    /**
     * Takes the viewer's userId() once, at construction time.
     */
    var ownerId = viewerUser.userId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes the shared ResourceHolder updates with this fragment as lifecycle owner, so
        // they stop on destroy.
        ResourceHolder.resourceUpdates.observe(this, FragmentEventHandler(this, 9))
    }

    /**
     * The whole view is one Button stored as followButton, which onViewCreated then wires up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).also { followButton = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the pending flag and flips following locally first, then hands user and a
        // ReplayHolder to the SwitchLambda.
        followButton.setOnClickListener {
            user.setRequestPending(true)
            user.following = !user.following
            SwitchLambda(this, 5, user, ReplayHolder(this)).invoke(null)
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    fun unfollowCallback(onSuccess: (Any?) -> Any?) =
        FollowHandlers.statusCallback(onSuccess, ActionCallback(this, 4, viewerUser, requireActivity()))

    fun updateTitle(title: String) {
        // Does nothing when the fragment is detached, since activity is then null.
        activity?.title = title
    }

    /**
     * Only ErrorResult triggers work; the SwitchLambda gets the fragment through a WeakReference,
     * so it does not keep the fragment from being collected.
     */
    fun onProjectLoaded(result: LoadResult) {
        if (result is LoadResult.ErrorResult) SwitchLambda(WeakReference(this), 6, null, result).invoke(null)
    }
}
