package com.picsart.image

import java.io.Serializable

data class ImageItem(var id: Long = 0, val isLiked: Boolean = false, val url: String? = null) : Serializable {
    var source: String? = null

    fun updateId(id: String) {
        this.id = id.toLongOrNull() ?: 0
    }

    companion object {
        fun create() = ImageItem()
    }
}
