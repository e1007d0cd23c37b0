package com.beautify.studio.impl.common.drawers

enum class DrawerType { ADD_RED_EYE }
