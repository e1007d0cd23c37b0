/*
 * Supplier returning the share item's author each time it is invoked.
 */
package garteto.shareitem

import com.picsart.studio.ShareItem

class ShareAuthorGetter(private val item: ShareItem, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = item.author
}
