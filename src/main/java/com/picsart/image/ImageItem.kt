/*
 * Serializable image record with an id, a like flag and a URL, plus mutable source, analytics and
 * vote state reached through Java-style getters and setters.
 */
package com.picsart.image

import java.io.Serializable

data class ImageItem(@JvmField var id: Long = 0, val isLiked: Boolean = false, @JvmField val url: String? = null) : Serializable {
    var source: String? = null
    var analyticsOpenedFrom: String? = null
    private var categoryPosition = 0
    private var voted = false
    private var saved = false

    fun getId() = id

    fun setId(id: Long) {
        this.id = id
    }

    fun getUrl() = url

    fun isVoted() = voted

    fun setVoted(voted: Boolean) {
        this.voted = voted
    }

    fun isSaved() = saved

    fun setCategoryPosition(position: Int) {
        categoryPosition = position
    }

    fun updateId(id: String) {
        // Strings that do not parse as a Long set the id to 0, e.g. "42" gives 42 and "abc" gives
        // 0.
        this.id = id.toLongOrNull() ?: 0
    }

    companion object {
        fun create() = ImageItem()
    }
}
