/*
 * An item with a fixed id, a mutable enabled flag that starts true, and an optional linked id.
 */
package garteto.timelineitems

class TimelineItem(val id: String, var enabled: Boolean = true, val linkedId: String? = null)
