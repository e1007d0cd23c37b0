/*
 * Supplies the share history's current uuid each time it is called.
 */
package garteto.history

import garteto.sharehistory.ShareHistoryHolder

class HistoryUuidSupplier(private val history: ShareHistoryHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = history.uuid
}
