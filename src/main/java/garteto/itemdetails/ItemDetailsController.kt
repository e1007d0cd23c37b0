/*
 * Observes the selected item for the owner's lifecycle and stores items loaded by tasks; the
 * repository looks items up by id.
 */
package garteto.itemdetails

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.gms.tasks.Task
import com.picsart.image.ImageItem
import garteto.ui.ResultConsumer

class ItemRepository {
    val items = HashMap<Long, ImageItem>()

    /**
     * Null for unknown ids.
     */
    fun loadItem(id: Long) = items[id]
}

class ItemDetailsController(owner: LifecycleOwner, selected: LiveData<ImageItem?>, val repository: ItemRepository) {
    var item: ImageItem? = null

    init {
        selected.observe(owner, ResultConsumer(this, 11))
    }

    fun onItemLoaded(task: Task<ImageItem?>) {
        // Reading result throws unless the task completed successfully.
        item = task.result
    }
}
