/*
 * Returns true only when savedVideo is non-null and exists.
 */
package garteto.savedvideo

import garteto.sharehistory.ShareHistoryHolder

class SavedVideoTask(private val history: ShareHistoryHolder, private val kind: Int) : () -> Any? {
    override fun invoke() = history.savedVideo?.exists() == true
}
