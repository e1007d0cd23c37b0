/*
 * Supplier that always returns the same fixed event name string.
 */
package garteto.shareanalytics

class ShareAnalyticsEvent(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = "share_upload"
}
