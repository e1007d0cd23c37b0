package com.picsart.studio.common.constants

enum class SourceParam(val value: String) {
    DOUBLE_TAP("double_tap"),
    CHALLENGES("challenges");

    fun getName() = value
}
