/*
 * Forwards any click to the snackbar's event receiver as an ACTION event, and does nothing when no
 * receiver is set.
 */
package garteto.actions

import android.view.View
import garteto.snackbar.SnackbarEvent
import garteto.snackbar.SnackbarView

class ActionClickListener(private val snackbar: SnackbarView, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        snackbar.eventReceiver?.accept(SnackbarEvent.ACTION)
    }
}
