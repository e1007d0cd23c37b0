package com.picsart.image

class ImageItem {
    @JvmField var id = 0L
    var analyticsOpenedFrom: String? = null

    fun setId(id: Long) {
        this.id = id
    }
}
