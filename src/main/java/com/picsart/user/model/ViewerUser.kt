package com.picsart.user.model

class ViewerUser(val name: String? = null) {
    var following = false
    var requestPending = false
        private set

    fun setRequestPending(pending: Boolean) {
        requestPending = pending
    }

    fun isFollowing() = following

    fun displayName() = name
}
