/*
 * Kind 2 returns the item's id; any other kind returns its animated flag.
 */
package garteto.shareitem

import com.picsart.studio.ShareItem

class ShareIdGetter(private val item: ShareItem, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 2) item.id else item.isAnimated
}
