/*
 * Holder for a large feed image. Clicks on its item view go to a dispatcher holding the holder,
 * which keeps the bound item, its position and its listeners. ItemClickListener stores the clicked
 * id in LiveData.
 */
package com.picsart.social.gallery.largeview

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.picsart.home.FeedUiModel.FeedItemUiModel
import garteto.clicklisteners.ClickDispatcher

class ItemClickListener {
    val openedId = MutableLiveData<Long>()

    fun onItemClick(position: Int, id: Long, type: FeedItemUiModel.FeedItemType?) {
        openedId.value = id
    }
}

class LargeImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val listeners = ArrayList<ItemClickListener>()
    var feedItem: FeedItemUiModel? = null
    var itemPosition = 0

    init {
        view.setOnClickListener(ClickDispatcher(this, 19))
    }
}
