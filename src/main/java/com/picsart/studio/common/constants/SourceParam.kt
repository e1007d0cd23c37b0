package com.picsart.studio.common.constants

enum class SourceParam(val value: String) {
    SECONDARY("secondary"),
    COLLECTION("collection"),
    HEX_PASTE("hex_paste")
}
