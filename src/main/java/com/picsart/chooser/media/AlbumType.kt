/*
 * Album kinds, each paired with the string value it carries.
 */
package com.picsart.chooser.media

enum class AlbumType(val value: String) {
    MY_FOLDERS("my_folders")
}
