/*
 * Holds a selection and a history of states. undo needs at least 2 states: with [a, b] it removes
 * b and resolves to a, while with fewer states it returns a cancelled task and leaves the history
 * untouched.
 */
package com.picsart.studio.editor.tool.remove.tools

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class Selection {
    var mask: Any? = Any()

    fun update(mask: Any?) {
        this.mask = mask
    }
}

class ObjectRemovalTool {
    val selection = Selection()
    val history = ArrayList<Any?>()

    fun undo(brushMode: Boolean): Task<Any?> =
        if (history.size < 2) Tasks.forCanceled() else Tasks.forResult(history.apply { removeLast() }.last())
}
