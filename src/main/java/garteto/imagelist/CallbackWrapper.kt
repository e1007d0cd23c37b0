/*
 * Hands loaded items to MultiTaskCallable through Tasks.call, which runs it on the main thread and
 * returns the Task.
 */
package garteto.imagelist

import com.google.android.gms.tasks.Tasks
import garteto.tasks.MultiTaskCallable

class CallbackWrapper(val controller: ImageListController) {
    fun onLoadFinished(items: List<Any?>?) = Tasks.call(MultiTaskCallable(6, CallbackContext(this), items))

    class CallbackContext(val owner: CallbackWrapper)
}
