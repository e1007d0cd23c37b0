/*
 * Returns the dark value only for DARK and the light value otherwise, keeping its low 32 bits as
 * an Int.
 */
package com.tokens.color

class ThemedColor(private val light: Long, private val dark: Long) {
    fun resolve(theme: ColorTheme) = (if (theme == ColorTheme.DARK) dark else light).toInt()
}
