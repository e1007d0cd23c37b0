/*
 * Shows the ReplayPopupHelper's dialog; the target must be that type.
 */
package garteto.handlers

import garteto.replaypopup.ReplayPopupHelper

class ReplayCallback(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() = (target as ReplayPopupHelper).dialog.show()
}
