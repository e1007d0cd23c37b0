/*
 * Source parameters with snake_case values; getName returns that value, e.g. HEX_PASTE gives
 * hex_paste, not the constant's name.
 */
package com.picsart.studio.common.constants

enum class SourceParam(val value: String) {
    SECONDARY("secondary"),
    COLLECTION("collection"),
    HEX_PASTE("hex_paste"),
    HASHTAG_PAGE("hashtag_page"),
    DOUBLE_TAP("double_tap"),
    CHALLENGES("challenges"),
    PROFILE("profile");

    fun getName() = value
}
