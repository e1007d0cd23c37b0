package com.picsart.studio.common.constants

enum class SourceParam(val value: String) {
    CHALLENGES("challenges")
}
