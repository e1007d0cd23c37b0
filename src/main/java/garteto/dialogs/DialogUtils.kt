/*
 * Dismisses a dialog only when it exists and is showing.
 */
package garteto.dialogs

import android.app.Dialog

object DialogUtils {
    fun dismiss(dialog: Dialog?) {
        if (dialog?.isShowing == true) dialog.dismiss()
    }
}
