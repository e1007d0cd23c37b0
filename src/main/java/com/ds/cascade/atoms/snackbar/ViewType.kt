/*
 * Snackbar kinds, each mapped to a color package made of two themed colors, and each themed color
 * holds two color values.
 */
package com.ds.cascade.atoms.snackbar

import com.tokens.color.ColorPackage
import com.tokens.color.ThemedColor

enum class ViewType(val colorPackage: ColorPackage) {
    INFO(ColorPackage(ThemedColor(0xFF1F1F1F, 0xFFF5F5F5), ThemedColor(0xFFFFFFFF, 0xFF000000))),
    ERROR(ColorPackage(ThemedColor(0xFFD93036, 0xFFFF5C61), ThemedColor(0xFFFFFFFF, 0xFF000000)))
}
