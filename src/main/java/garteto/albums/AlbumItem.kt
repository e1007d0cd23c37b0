/*
 * Album entry with mutable display fields. applyKey sets only analyticsKey, prefixing the key with
 * album_, so camera becomes album_camera.
 */
package garteto.albums

import com.picsart.chooser.media.AlbumType

class AlbumItem(val id: String) {
    var type: AlbumType? = null
    var key: String? = null
    var title: String? = null
    var iconRes = 0
    var analyticsKey: String? = null

    fun applyKey(key: String) {
        analyticsKey = "album_$key"
    }
}
