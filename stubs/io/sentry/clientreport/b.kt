// Stands in for Sentry's obfuscated ClientReport (io.sentry.clientreport.b): the events the SDK dropped.
package io.sentry.clientreport

class b(val timestamp: String, val discardedEvents: List<String>)
