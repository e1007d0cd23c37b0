/*
 * Shared executors: a cached pool, per-name single-thread executors, a main-thread executor and
 * delayed main-thread results.
 */
package garteto.executors

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorHolder {
    val backgroundExecutor: Executor = Executors.newCachedThreadPool()
    private val executors = HashMap<String, ExecutorService>()

    /**
     * Synchronized so concurrent callers with the same name get the same executor; an executor,
     * once created, is never removed here.
     */
    @Synchronized
    fun getExecutor(name: String): ExecutorService = executors.getOrPut(name) { Executors.newSingleThreadExecutor() }

    private val handler = Handler(Looper.getMainLooper())
    val mainExecutor = Executor { handler.post(it) }

    fun delay(millis: Long, value: Any?): Task<Any?> {
        val source = TaskCompletionSource<Any?>()
        // Completes the task with value on the main thread after millis.
        handler.postDelayed({ source.setResult(value) }, millis)
        return source.task
    }
}
