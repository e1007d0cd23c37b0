/*
 * Event parameter keys; value is the lowercased constant name, e.g. EDITOR_SID gives editor_sid.
 */
package com.picsart.studio.common.constants

enum class EventParam {
    EDITOR_SID, OVERLAY_SESSION_ID, ORIGIN, SOURCE, ITEM, IS_EYE_DRAGGED, IS_EYE_RESIZED, ADDED_EYE_COUNT, TOP_MENU_ITEM_CLICK;

    val value get() = name.lowercase()
}
