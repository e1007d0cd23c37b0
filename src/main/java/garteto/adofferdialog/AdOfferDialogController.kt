/*
 * Shows the ad offer sheet on an activity held through a weak reference. Each outcome is passed to
 * outcome as a string made of a prefix and the tool id, for example rewarded:blur, subscribe:blur
 * or dismissed:blur.
 */
package garteto.adofferdialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.s
import garteto.adoffer.AdOfferState
import garteto.adoffersheet.AdOfferSheet
import garteto.callbacks2.ActionCallback
import java.lang.ref.WeakReference

class AdOfferDialogController(activity: FragmentActivity) {
    val activityRef = WeakReference(activity)
    val outcome = s<String>()

    fun show(content: AdOfferState.Content) {
        val sheet = AdOfferSheet()
        // The binder gets the content, this controller and the sheet before show is called, so it
        // is already set when the sheet's view is created.
        sheet.binder = ActionCallback(content, 3, this, sheet)
        sheet.show(activityRef.get()!!.supportFragmentManager, "ad_offer")
    }

    fun watchAd(toolId: String, rewarded: Boolean) = outcome.l((if (rewarded) "rewarded:" else "interstitial:") + toolId)

    fun subscribe(toolId: String) = outcome.l("subscribe:$toolId")

    fun onClosed(content: AdOfferState.Content, how: String) = outcome.l(how + ":" + content.toolId)
}
