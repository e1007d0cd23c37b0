package com.tokens.typography.api

enum class Typography(val size: Float) { T5(14f), T7(18f) }

enum class FontWights(val weight: Int) { MEDIUM(500), BOLD(700) }
