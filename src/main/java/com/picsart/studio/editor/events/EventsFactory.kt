/*
 * Namespaces an immutable event naming the session, origin, tool and clicked top-menu item.
 */
package com.picsart.studio.editor.events

object EventsFactory {
    data class EditTopMenuItemClickEvent(val sessionId: String, val origin: String, val tool: String, val item: String)
}
