/*
 * Sends a like broadcast for an image item through a weakly held activity. The extras are the item
 * id, its opened-from value and a source given by the caller.
 */
package com.picsart.studio.picsart.profile.util

import android.app.Activity
import android.content.Intent
import com.picsart.image.ImageItem
import java.lang.ref.WeakReference

object LikeHelper {
    const val ACTION_LIKE = "com.picsart.studio.action.LIKE"

    fun likeItem(activity: WeakReference<Activity?>, item: ImageItem, source: String) {
        // If the activity has already been collected, get() returns null and nothing is sent.
        activity.get()?.sendBroadcast(
            Intent(ACTION_LIKE).putExtra("item.id", item.id).putExtra("from", item.analyticsOpenedFrom)
                .putExtra("source", source)
        )
    }
}
