package com.tokens.typography.api

enum class FontWights(val weight: Int) { MEDIUM(500), SEMI_BOLD(600) }
