package garteto.executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorHolder {
    val backgroundExecutor: Executor = Executors.newCachedThreadPool()
}
