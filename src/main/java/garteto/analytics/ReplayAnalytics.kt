/*
 * Logs a card click as one info line tagged analytics, with the fields joined by spaces.
 */
package garteto.analytics

import android.content.Context
import android.util.Log

object ReplayAnalytics {
    fun trackCardClick(context: Context, parentType: String, type: String, position: Int, sourceSid: String, cardType: String) {
        Log.i("analytics", "card_click $parentType $type $position $sourceSid $cardType")
    }
}
