/*
 * On click, shows the dialog and then sets the presenter's replayJson to path; target must be a
 * ReplayPopupHelper, or the cast throws.
 */
package garteto.clicks

import android.app.Dialog
import android.view.View
import garteto.replaypopup.ReplayPopupHelper

class ReplayClickListener(val target: Any, val kind: Int, val dialog: Dialog, val path: String?) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.show()
        (target as ReplayPopupHelper).presenter.replayJson.value = path
    }
}
