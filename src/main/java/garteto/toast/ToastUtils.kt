/*
 * Shows a Toast with the caller's duration, and does nothing when the activity is null.
 */
package garteto.toast

import android.app.Activity
import android.widget.Toast

object ToastUtils {
    fun show(duration: Int, activity: Activity?, message: String) {
        if (activity != null) Toast.makeText(activity, message, duration).show()
    }
}
