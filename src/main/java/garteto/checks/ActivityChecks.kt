/*
 * Static helper that dismisses a LoadingDialog.
 */
package garteto.checks

import garteto.dialog.LoadingDialog

object ActivityChecks {
    @JvmStatic
    fun dismissDialog(dialog: LoadingDialog) = dialog.dismiss()
}
