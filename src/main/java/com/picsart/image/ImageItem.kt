package com.picsart.image

import java.io.Serializable

data class ImageItem(@JvmField var id: Long = 0, val isLiked: Boolean = false, val url: String? = null) : Serializable {
    var source: String? = null
    var analyticsOpenedFrom: String? = null

    fun setId(id: Long) {
        this.id = id
    }

    fun updateId(id: String) {
        this.id = id.toLongOrNull() ?: 0
    }

    companion object {
        fun create() = ImageItem()
    }
}
