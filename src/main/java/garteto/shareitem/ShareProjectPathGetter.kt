/*
 * Kind 5 returns shareSid; any other kind returns projectPath.
 */
package garteto.shareitem

import com.picsart.studio.ShareItem

class ShareProjectPathGetter(private val item: ShareItem, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 5) item.shareSid else item.projectPath
}
