/*
 * True only for an Activity that is not finishing; null or other contexts give false.
 */
package garteto.device

import android.app.Activity
import android.content.Context

object ActivityUtils {
    fun isSupported(context: Context?) = context is Activity && !context.isFinishing
}
