package com.picsart.studio.common.constants

enum class SourceParam(val value: String) {
    HASHTAG_PAGE("hashtag_page"),
    CHALLENGES("challenges"),
    PROFILE("profile")
}
