// Stands in for io.sentry.android.core.r, the merged continuation that hands an undo's result to the object removal view model.
package io.sentry.android.core

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.picsart.studio.editor.tool.remove.ui.ObjectRemovalViewModel

class r(val target: Any?, val kind: Int) : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        (target as ObjectRemovalViewModel).image.value = task.result
        return task.result
    }
}
