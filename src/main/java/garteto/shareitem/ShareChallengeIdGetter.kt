/*
 * Kind 2 returns whether the item has video; any other kind returns challengeId.
 */
package garteto.shareitem

import com.picsart.studio.ShareItem

class ShareChallengeIdGetter(private val item: ShareItem, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 2) item.hasVideo() else item.challengeId
}
