/*
 * Shared single-thread executor, so background tasks run one at a time in submission order.
 */
package garteto.executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object AppExecutors {
    val background: ExecutorService = Executors.newSingleThreadExecutor()
}
