/*
 * A value type for a video effect with data-class equality. None.create builds an entry with id
 * "none", empty strings and isPremium false.
 */
package com.picsart.studio.editor.video.modelnew

data class VideoEffectInfo(
    val id: String, val packageId: String, val name: String, val thumbnail: String,
    val type: String, val isPremium: Boolean, val source: String
) {
    object None {
        fun create() = VideoEffectInfo("none", "", "", "", "", false, "")
    }
}
