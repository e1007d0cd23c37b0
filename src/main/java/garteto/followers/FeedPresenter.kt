/*
 * Presenter that observes loaded followers from its loader and exposes a loaded count and a
 * recycler adapter. Observation starts in init, so the owner must be usable when the presenter is
 * built.
 */
package garteto.followers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.picsart.studio.adapter.RecyclerViewAdapter
import com.picsart.studio.apiv3.model.FollowersResponse
import garteto.paging.PagingParams
import garteto.ui.CallbackRouter

class FeedPresenter(owner: LifecycleOwner) {
    val followersLoader = FollowersLoader()
    val adapter: RecyclerView.Adapter<*> = RecyclerViewAdapter()
    val loadedCount = MutableLiveData<Int>()

    init {
        followersLoader.followers.observe(owner, CallbackRouter(this, 12))
    }

    fun onItemsLoaded(count: Int) {
        // Sets the LiveData value directly, so it must run on the main thread.
        loadedCount.value = count
    }
}

class FollowersLoader {
    val requestParams: Any = PagingParams()
    val followers = MutableLiveData<FollowersResponse?>()
}
