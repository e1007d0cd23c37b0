/*
 * Dialog with an action button and a close button in a LinearLayout, action first; the action
 * button passes this dialog to onAction, whose return value is ignored.
 */
package garteto.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import garteto.brush.CallbackDispatcher

class HintDialog(context: Context, onAction: (HintDialog) -> Any?) : Dialog(context) {
    val actionView = Button(context)
    val closeView = Button(context)

    init {
        actionView.setOnClickListener { onAction(this) }
        // Close clicks go to CallbackDispatcher bound to this dialog.
        closeView.setOnClickListener(CallbackDispatcher(this, 7)::invoke)
        setContentView(LinearLayout(context).apply {
            addView(actionView)
            addView(closeView)
        })
    }
}
