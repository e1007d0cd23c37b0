/*
 * A callable that reads usedSuggestedTags from the given ShareHistoryHolder each time it runs.
 */
package garteto.suggestions

import garteto.sharehistory.ShareHistoryHolder

class SuggestedTagsFlag(private val history: ShareHistoryHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = history.usedSuggestedTags
}
