/*
 * Counts pending strokes; commitAction resets the count to zero.
 */
package com.picsart.studio.editor.tool.mask

class MaskDrawController {
    var pendingStrokes = 0

    fun commitAction() {
        pendingStrokes = 0
    }
}
