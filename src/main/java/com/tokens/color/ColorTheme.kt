/*
 * The two themes that ThemedColor chooses between.
 */
package com.tokens.color

enum class ColorTheme { LIGHT, DARK }
