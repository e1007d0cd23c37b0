// Stands in for Sentry's obfuscated io.sentry.android.core.e_2 (case 18): the ad offer's close-button result listener.
package io.sentry.android.core

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import garteto.adoffer.AdOfferState
import garteto.adofferdialog.AdOfferDialogController

class e_2(kind: Int, private val controller: AdOfferDialogController, private val content: AdOfferState.Content) :
    FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) = controller.onClosed(content, "closed")
}
