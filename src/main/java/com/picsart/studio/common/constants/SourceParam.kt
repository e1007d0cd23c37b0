package com.picsart.studio.common.constants

enum class SourceParam(val value: String) {
    HASHTAG_PAGE("hashtag_page"),
    DOUBLE_TAP("double_tap"),
    CHALLENGES("challenges"),
    PROFILE("profile");

    fun getName() = value
}
