/*
 * Shows or dismisses a given dialog. showNoStorageDialog shows a message-only AlertDialog built on
 * the given activity.
 */
package garteto.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

object ActivityChecks {
    fun showProgress(dialog: Dialog) = dialog.show()

    fun hideProgress(dialog: Dialog) = dialog.dismiss()

    fun showNoStorageDialog(activity: Activity?, finish: Boolean) {
        AlertDialog.Builder(activity).setMessage("No storage space available").show()
    }
}
