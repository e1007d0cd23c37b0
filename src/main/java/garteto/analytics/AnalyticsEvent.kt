/*
 * Named analytics event with a parameter map whose values may be null.
 */
package garteto.analytics

data class AnalyticsEvent(val name: String, val params: Map<String, Any?>)
