package garteto.replay

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.picsart.image.ImageItem
import com.picsart.user.model.ViewerUser
import garteto.resourceholder.ResourceHolder
import garteto.ui.FragmentEventHandler

class ItemStore {
    val items = mutableListOf<ImageItem>()

    fun removeItem(item: ImageItem) = synchronized(items) { items.remove(item) }
}

class UserProvider(val user: Any?)

class ReplayFragment : Fragment() {
    val itemStore = ItemStore()
    val viewerUser = ViewerUser()
    val userProvider = UserProvider(viewerUser)
    var ownerId = viewerUser.userId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ResourceHolder.resourceUpdates.observe(this, FragmentEventHandler(this, 9))
    }

    fun updateTitle(title: String) {
        activity?.title = title
    }
}
