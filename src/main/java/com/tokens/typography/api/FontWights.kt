package com.tokens.typography.api

enum class FontWights(val weight: Int) { SEMI_BOLD(600) }
