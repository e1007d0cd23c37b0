/*
 * Turns a preload task into a new task that completes with the preload's result. Failures go to a
 * dispatcher holding the completion source, and reportError logs an error.
 */
package com.picsart.createflow

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import garteto.ui.CallbackDispatcher

class CreateFlowLauncher {
    fun launch(preload: Task<*>): Task<Any?> {
        val source = TaskCompletionSource<Any?>()
        // trySetResult ignores the call if the task is already complete, where setResult would
        // throw.
        preload.addOnSuccessListener { source.trySetResult(it) }
            .addOnFailureListener(CallbackDispatcher(12, this, source)::invoke)
        return source.task
    }

    companion object {
        fun reportError(throwable: Throwable?) = Log.e("CreateFlowLauncher", "preload failed", throwable)
    }
}
