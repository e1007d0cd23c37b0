/*
 * When a dialog is dismissed, also dismisses the ReplayPopupHelper's dialog; the target must be
 * that type.
 */
package garteto.dismiss

import android.content.DialogInterface
import garteto.replaypopup.ReplayPopupHelper

class DismissHandler(val target: Any, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = (target as ReplayPopupHelper).dialog.dismiss()
}
