/*
 * Owns a Job with no parent link; the parent's completion reaches this object only through the
 * handler registered in init.
 */
package garteto.coroutines

import garteto.brush.CallbackDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class ErrorCallback(parent: Job) {
    val job = Job()

    init {
        // Invoked immediately if the parent has already completed.
        parent.invokeOnCompletion(CallbackDispatcher(this, 10)::invoke)
    }

    fun cancel(cause: CancellationException?) = job.cancel(cause)
}
