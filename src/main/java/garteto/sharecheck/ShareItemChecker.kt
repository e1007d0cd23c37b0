/*
 * An item is eligible only when it is not private and has a destination.
 */
package garteto.sharecheck

import com.picsart.studio.ShareItem

object ShareItemChecker {
    fun isEligible(item: ShareItem) = !item.isPrivate && item.destination != null
}
