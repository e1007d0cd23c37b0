/*
 * The signed-in viewer model, built on User. It keeps a private photo count, following and
 * request-pending flags, a private email address, an email-verified flag and a PendingState for
 * the email. Changes go through explicit functions, and requestPending and emailVerified have
 * private setters, so outside code can only change them through those functions.
 */
package com.picsart.user.model

/**
 * orEmpty turns a null name into an empty username, but displayName still returns the raw name,
 * which may be null.
 */
class ViewerUser(private val id: Long = 0, val name: String? = null) : User(name.orEmpty()) {
    private var photos = 0
    var following = false
    var requestPending = false
        private set

    fun userId() = id

    fun getUserId() = id

    fun photosCount() = photos

    fun updatePhotosCount(count: Int) {
        photos = count
    }

    fun setRequestPending(pending: Boolean) {
        requestPending = pending
    }

    fun isFollowing() = following

    private var email: String? = null
    /**
     * Stays true until markEmailVerified(false) is called.
     */
    var emailVerified = true
        private set
    val emailPending = PendingState()

    fun updateEmail(address: String) {
        email = address
    }

    fun emailAddress() = email

    fun markEmailVerified(verified: Boolean) {
        emailVerified = verified
    }

    fun pendingEmailState() = emailPending

    class PendingState {
        var pending = false
            private set

        fun update(pending: Boolean) {
            this.pending = pending
        }
    }

    fun displayName() = name
}
