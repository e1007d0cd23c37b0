package com.picsart.user.model

class ViewerUser(private val id: Long = 0) {
    private var photos = 0

    fun userId() = id

    fun photosCount() = photos

    fun updatePhotosCount(count: Int) {
        photos = count
    }
}
