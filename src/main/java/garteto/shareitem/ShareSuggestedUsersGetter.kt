/*
 * Supplier returning, from the history, whether suggested users were used.
 */
package garteto.shareitem

import garteto.sharehistory.ShareHistoryHolder

class ShareSuggestedUsersGetter(private val history: ShareHistoryHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = history.usedSuggestedUsers
}
