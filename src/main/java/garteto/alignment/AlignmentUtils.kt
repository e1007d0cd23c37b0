/*
 * Copies the horizontal, vertical and justification values into slots 0, 1 and 2 of the state
 * array, which needs at least three entries.
 */
package garteto.alignment

import com.picsart.studio.editor.tools.addobjects.items.itemutils.AlignmentData

object AlignmentUtils {
    fun apply(state: IntArray, data: AlignmentData) {
        state[0] = data.horizontal
        state[1] = data.vertical
        state[2] = data.justification
    }
}
