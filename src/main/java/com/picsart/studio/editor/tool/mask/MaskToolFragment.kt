/*
 * Mask tool fragment holding a mask editor, a draw controller and an action history.
 */
package com.picsart.studio.editor.tool.mask

import com.google.android.gms.tasks.Tasks
import com.picsart.editor.base.EditorFragment
import com.picsart.studio.editor.history.ActionHistory
import garteto.executors.AppExecutors
import garteto.tasks.MultiTaskCallable

class MaskToolFragment : EditorFragment() {
    val maskEditor = MaskEditor()
    val maskDrawController = MaskDrawController()
    val actionHistory = ActionHistory()

    /**
     * Runs MultiTaskCallable code 5 on the background executor and returns the Task at once.
     */
    fun apply(mask: Mask) = Tasks.call(AppExecutors.background, MultiTaskCallable(5, this, mask))
}
