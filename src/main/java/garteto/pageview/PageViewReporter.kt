/*
 * Reports a page view by wrapping a copy of previousEvents in an already completed Task and
 * handing the result, params and this reporter to a CallbackDispatcher on success.
 */
package garteto.pageview

import com.google.android.gms.tasks.Tasks
import garteto.editortracking.EditorEventTracker
import garteto.ui.CallbackDispatcher

class PageViewReporter {
    val analytics = EditorEventTracker
    val previousEvents = ArrayList<String>()

    fun reportPageView(params: LinkedHashMap<String, Any?>) =
        Tasks.forResult(previousEvents.toList()).addOnSuccessListener(CallbackDispatcher(2, params, this)::invoke)
}
