/*
 * Global tracker that appends every event, in order, to a list that is never cleared here.
 */
package garteto.editortracking

object EditorEventTracker {
    val events = ArrayList<Any>()

    fun track(event: Any) {
        events.add(event)
    }
}
