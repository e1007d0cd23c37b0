package com.beautify.studio.settings.entity

enum class BeautifyTools {
    RED_EYE_REMOVAL
}
