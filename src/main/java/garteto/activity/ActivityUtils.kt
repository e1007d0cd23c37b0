/*
 * Activity liveness checks; isContextValid is false for null or for a finishing or destroyed
 * Activity, and true for any other context.
 */
package garteto.activity

import android.app.Activity
import android.content.Context

object ActivityUtils {
    @JvmStatic
    fun isDestroyed(activity: Activity) = activity.isDestroyed

    @JvmStatic
    fun isContextValid(context: Context?) = context != null && !(context is Activity && (context.isFinishing || context.isDestroyed))
}
