/*
 * Groups a background and a content themed color, each wrapped in a Part.
 */
package com.tokens.color

class ColorPackage(background: ThemedColor, content: ThemedColor) {
    val background = Part(background)
    val content = Part(content)

    class Part(val color: ThemedColor)
}
