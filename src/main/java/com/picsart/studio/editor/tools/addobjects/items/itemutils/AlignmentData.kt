/*
 * hasAlignment is true when any of the three values is nonzero.
 */
package com.picsart.studio.editor.tools.addobjects.items.itemutils

class AlignmentData(val horizontal: Int, val vertical: Int, val justification: Int) {
    fun hasAlignment() = horizontal or vertical or justification != 0
}
