/*
 * Feed row holder that routes clicks through ClickDispatcher and keeps listeners that publish the
 * last action type.
 */
package garteto.feeditems

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.picsart.home.FeedUiModel.FeedItemUiModel
import garteto.clicklisteners.ClickDispatcher

class ItemActionListener {
    val actionType = MutableLiveData<FeedItemUiModel.FeedItemType>()

    fun onItemAction(position: Int, id: Long, type: FeedItemUiModel.FeedItemType) {
        // Only the type is kept; assigning value must happen on the main thread.
        actionType.value = type
    }
}

class FeedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val listeners = ArrayList<ItemActionListener>()
    var feedItem: FeedItemUiModel? = null
    var itemPosition = 0

    init {
        view.setOnClickListener(ClickDispatcher(this, 20))
    }
}
