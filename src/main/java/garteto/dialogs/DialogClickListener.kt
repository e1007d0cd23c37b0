/*
 * Any dialog button pops the owner fragment's parent back stack; target must be a Fragment, or the
 * cast throws.
 */
package garteto.dialogs

import android.content.DialogInterface
import androidx.fragment.app.Fragment

class DialogClickListener(val target: Any, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (target as Fragment).parentFragmentManager.popBackStack()
    }
}
