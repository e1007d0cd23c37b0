/*
 * Null-tolerant helpers for screen orientation and empty checks.
 */
package garteto.common

import android.app.Activity
import android.content.pm.ActivityInfo

object CommonUtils {
    fun lockScreenOrientation(activity: Activity?) {
        // LOCKED keeps the current orientation; the UNSPECIFIED value in unlock lets the system
        // choose again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    fun unlockScreenOrientation(activity: Activity?) {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /**
     * True for both null and empty collections.
     */
    fun isEmpty(items: Collection<*>?) = items.isNullOrEmpty()
}
