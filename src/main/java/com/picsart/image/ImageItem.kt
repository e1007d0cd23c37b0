package com.picsart.image

class ImageItem(private val id: Long, private val url: String? = null) {
    private var categoryPosition = 0
    private var voted = false
    private var saved = false

    fun getId() = id

    fun getUrl() = url

    fun isVoted() = voted

    fun setVoted(voted: Boolean) {
        this.voted = voted
    }

    fun isSaved() = saved

    fun setCategoryPosition(position: Int) {
        categoryPosition = position
    }
}
