/*
 * Kind 1 returns sourceSid; any other kind returns source.
 */
package garteto.shareitem

import com.picsart.studio.ShareItem

class ShareSourceSidGetter(private val item: ShareItem, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 1) item.sourceSid else item.source
}
