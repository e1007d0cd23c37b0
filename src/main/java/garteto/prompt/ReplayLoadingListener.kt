/*
 * Observer that dismisses the dialog on any emitted value, whatever it holds.
 */
package garteto.prompt

import android.app.Dialog
import androidx.lifecycle.Observer

class ReplayLoadingListener(val dialog: Dialog, val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) = dialog.dismiss()
}
