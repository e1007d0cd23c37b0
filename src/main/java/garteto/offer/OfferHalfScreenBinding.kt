/*
 * Creates the views in code: a FrameLayout root whose only child is the close button View.
 */
package garteto.offer

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class OfferHalfScreenBinding(context: Context) {
    val closeButton = View(context)
    val root = FrameLayout(context).apply { addView(closeButton) }
}
