/*
 * Records suggestion usage for a share plus a saved video file, null until set.
 */
package garteto.sharehistory

import java.io.File

class ShareHistoryHolder(val uuid: String?, val usedSuggestedTags: Boolean, val usedSuggestedUsers: Boolean) {
    var savedVideo: File? = null
}
