/*
 * On click, first asks the controller to watch an ad for the tool, with the rewarded flag, and
 * then dismisses the sheet.
 */
package garteto.adofferclick

import android.view.View
import garteto.adofferdialog.AdOfferDialogController
import garteto.adoffersheet.AdOfferSheet

class WatchAdClickListener(
    private val rewarded: Boolean,
    private val controller: AdOfferDialogController,
    private val toolId: String,
    private val sheet: AdOfferSheet
) : View.OnClickListener {
    override fun onClick(v: View) {
        controller.watchAd(toolId, rewarded)
        sheet.dismiss()
    }
}
