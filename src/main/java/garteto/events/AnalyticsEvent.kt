/*
 * Named analytics event whose parameters keep their insertion order.
 */
package garteto.events

class AnalyticsEvent(val name: String) {
    val params = LinkedHashMap<String, Any?>()
}
