/*
 * Closed set of icon layouts a button can take, with None meaning no icon.
 */
package com.ds.cascade.atoms.button

sealed class ButtonIcon {
    object IconOnly : ButtonIcon()
    object StartIcon : ButtonIcon()
    object StartEndIcons : ButtonIcon()
    object None : ButtonIcon()
}
