/*
 * Animated when flagged so, or when its video path ends in .gif.
 */
package garteto.sharechecks

import com.picsart.studio.ShareItem

object ShareItemChecks {
    fun isAnimated(item: ShareItem) = item.isAnimated || item.videoPath?.endsWith(".gif") == true
}
