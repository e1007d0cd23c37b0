package com.picsart.studio.editor.tool.mask

import com.google.android.gms.tasks.Tasks
import com.picsart.editor.base.EditorFragment
import com.picsart.studio.editor.history.ActionHistory
import garteto.tasks.MultiTaskCallable
import java.util.concurrent.Executors

class MaskToolFragment : EditorFragment() {
    val maskEditor = MaskEditor()
    val maskDrawController = MaskDrawController()
    val actionHistory = ActionHistory()

    fun apply(mask: Mask) = Tasks.call(Executors.newSingleThreadExecutor(), MultiTaskCallable(5, this, mask))
}
