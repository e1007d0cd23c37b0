/*
 * Kind 3 returns the space entity itself; others return its name, null when no entity exists.
 */
package garteto.shareitem

import com.picsart.studio.ShareItem

class ShareSpaceEntityGetter(private val item: ShareItem, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 3) item.spaceEntity else item.spaceEntity?.name
}
