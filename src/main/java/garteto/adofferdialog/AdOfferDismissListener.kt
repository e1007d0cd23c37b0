/*
 * On dismissal, tells the controller the offer closed with the reason dismissed, which yields
 * dismissed:<toolId>.
 */
package garteto.adofferdialog

import android.content.DialogInterface
import garteto.adoffer.AdOfferState

class AdOfferDismissListener(private val controller: AdOfferDialogController, private val content: AdOfferState.Content) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) = controller.onClosed(content, "dismissed")
}
