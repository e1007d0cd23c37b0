package com.picsart.image

data class ImageItem(var id: Long = 0, val isLiked: Boolean = false) {
    var source: String? = null

    fun updateId(id: String) {
        this.id = id.toLongOrNull() ?: 0
    }

    companion object {
        fun create() = ImageItem()
    }
}
