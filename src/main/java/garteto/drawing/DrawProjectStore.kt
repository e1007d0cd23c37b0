/*
 * Starts MultiTaskCallable code 1 on the background executor with the project directory and
 * snapshot state, and returns the Task immediately.
 */
package garteto.drawing

import com.google.android.gms.tasks.Tasks
import com.picsart.studio.brushlib.editor.draw.EditorDrawSnapshot
import garteto.executors.AppExecutors
import garteto.tasks.MultiTaskCallable
import java.io.File

class DrawProjectStore(val directory: File) {
    fun clean(state: DrawSnapshotState) = Tasks.call(AppExecutors.background, MultiTaskCallable(1, directory, state))

    /**
     * Pairs the current snapshot with the full snapshot list.
     */
    class DrawSnapshotState(val currentSnapshot: EditorDrawSnapshot, val snapshots: List<EditorDrawSnapshot>)
}
