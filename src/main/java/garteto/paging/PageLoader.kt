/*
 * Loads the next page on the executor by calling config.load with the store's current size as
 * offset and pageSize as limit, then appends the result; with 40 stored items and pageSize 20 it
 * asks for load(40, 20).
 */
package garteto.paging

import garteto.pagingconfig.PageConfig
import java.util.concurrent.ScheduledExecutorService

class PageLoader(
    private val config: PageConfig,
    private val executor: ScheduledExecutorService,
    private val store: PageStore,
    private val pageSize: Int
) {
    fun start() {
        executor.execute { store.items.addAll(config.load(store.items.size, pageSize)) }
    }
}
