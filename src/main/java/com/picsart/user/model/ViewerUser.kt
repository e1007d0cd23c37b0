package com.picsart.user.model

class ViewerUser {
    var following = false
    var requestPending = false
        private set

    fun setRequestPending(pending: Boolean) {
        requestPending = pending
    }

    fun isFollowing() = following
}
