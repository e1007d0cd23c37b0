/*
 * Reads the origin string extra from an intent, which is null when absent.
 */
package garteto.analyticsintent

import android.content.Intent

class IntentAnalyticsInfo(val origin: String?) {
    companion object {
        fun fromIntent(intent: Intent) = IntentAnalyticsInfo(intent.getStringExtra("origin"))
    }
}
