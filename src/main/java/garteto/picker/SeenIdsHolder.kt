/*
 * Keeps a set of seen ids and starts MultiTaskCallable code 4 on the background executor with the
 * items and this holder.
 */
package garteto.picker

import com.google.android.gms.tasks.Tasks
import com.picsart.image.ImageItem
import garteto.executors.AppExecutors
import garteto.tasks.MultiTaskCallable

class SeenIdsHolder {
    val seenIds: Set<Long?> = HashSet()

    fun unseen(items: List<ImageItem>) = Tasks.call(AppExecutors.background, MultiTaskCallable(4, items, this))
}
