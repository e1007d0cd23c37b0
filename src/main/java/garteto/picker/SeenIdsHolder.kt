package garteto.picker

import com.google.android.gms.tasks.Tasks
import com.picsart.image.ImageItem
import garteto.tasks.MultiTaskCallable
import java.util.concurrent.Executors

class SeenIdsHolder {
    val seenIds: Set<Long?> = HashSet()

    fun unseen(items: List<ImageItem>) = Tasks.call(Executors.newSingleThreadExecutor(), MultiTaskCallable(4, items, this))
}
