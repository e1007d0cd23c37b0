/*
 * Click handler for an ad-offer sheet that subscribes the controller to a tool id, then dismisses
 * the sheet.
 */
package garteto.clicklisteners

import android.view.View
import garteto.adofferdialog.AdOfferDialogController
import garteto.adoffersheet.AdOfferSheet

class IndexedClickListener(
    private val controller: AdOfferDialogController,
    kind: Int,
    private val toolId: String,
    private val sheet: AdOfferSheet
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Runs before dismiss, so the sheet is still up while subscribe runs.
        controller.subscribe(toolId)
        sheet.dismiss()
    }
}
