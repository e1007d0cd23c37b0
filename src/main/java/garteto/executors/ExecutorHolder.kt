package garteto.executors

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ExecutorHolder {
    val backgroundExecutor: Executor = Executors.newCachedThreadPool()
    private val executors = HashMap<String, ExecutorService>()

    @Synchronized
    fun getExecutor(name: String): ExecutorService = executors.getOrPut(name) { Executors.newSingleThreadExecutor() }
}
