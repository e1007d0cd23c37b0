/*
 * Dialog fragment that inflates the ad offer layout, hands the created view to the binder, and
 * wires the close button.
 */
package garteto.adoffersheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.picsart.studio.R

class AdOfferSheet : DialogFragment() {
    var binder: ((Any?) -> Any?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ad_offer_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binder?.invoke(view)
        // The layout must contain ad_offer_close, since !! throws otherwise. A click posts an
        // empty closeButtonClick result to the parent manager before dismissing.
        view.findViewById<View>(R.id.ad_offer_close)!!.setOnClickListener {
            parentFragmentManager.setFragmentResult("closeButtonClick", Bundle())
            dismiss()
        }
    }
}
