package garteto.activity

import android.app.Activity

object ActivityUtils {
    @JvmStatic
    fun isDestroyed(activity: Activity) = activity.isDestroyed
}
