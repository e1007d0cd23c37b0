/*
 * Shows a fixed, short error Toast in the given activity.
 */
package garteto.ui

import android.app.Activity
import android.widget.Toast

object ActivityChecks {
    fun showErrorMessage(activity: Activity) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
    }
}
