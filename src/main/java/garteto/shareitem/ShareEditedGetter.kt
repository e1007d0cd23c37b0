/*
 * Supplier returning whether the share item was edited.
 */
package garteto.shareitem

import com.picsart.studio.ShareItem

class ShareEditedGetter(private val item: ShareItem, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = item.isEdited
}
