package garteto.drawing

import com.google.android.gms.tasks.Tasks
import com.picsart.studio.brushlib.editor.draw.EditorDrawSnapshot
import garteto.tasks.MultiTaskCallable
import java.io.File
import java.util.concurrent.Executors

class DrawProjectStore(val directory: File) {
    fun clean(state: DrawSnapshotState) = Tasks.call(Executors.newSingleThreadExecutor(), MultiTaskCallable(1, directory, state))

    class DrawSnapshotState(val currentSnapshot: EditorDrawSnapshot, val snapshots: List<EditorDrawSnapshot>)
}
