package com.beautify.studio.impl.common

enum class DrawType { DISABLE }
