/*
 * Runnable that dismisses the controller's dialog when kind is 1 and shows it otherwise.
 */
package garteto.dialogtasks

import garteto.dialogs.DialogFactory

class DialogShowTask(private val controller: DialogFactory.Controller, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) controller.dismiss() else controller.show()
    }
}
