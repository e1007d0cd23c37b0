package garteto.activity

import android.app.Activity
import android.content.Context

object ActivityUtils {
    @JvmStatic
    fun isContextValid(context: Context?) = context != null && !(context is Activity && (context.isFinishing || context.isDestroyed))
}
