/*
 * Kind 2 returns whether a space entity exists; others return its id, null without one.
 */
package garteto.shareitem

import com.picsart.studio.ShareItem

class ShareSpaceItemGetter(private val item: ShareItem, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 2) item.spaceEntity != null else item.spaceEntity?.id
}
