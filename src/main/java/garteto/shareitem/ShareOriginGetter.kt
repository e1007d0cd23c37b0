/*
 * Kind 4 returns the item's origin; any other kind returns clientId.
 */
package garteto.shareitem

import com.picsart.studio.ShareItem

class ShareOriginGetter(private val item: ShareItem, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 4) item.origin else item.clientId
}
