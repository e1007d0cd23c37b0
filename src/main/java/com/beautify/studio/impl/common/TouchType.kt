package com.beautify.studio.impl.common

enum class TouchType { TRANSLATE }
