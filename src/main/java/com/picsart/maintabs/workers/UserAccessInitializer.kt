/*
 * Tracks the signed-in user's id and name. It also hands a user to further handling once an
 * access-check task succeeds.
 */
package com.picsart.maintabs.workers

import com.google.android.gms.tasks.Task
import com.picsart.user.model.User
import garteto.ui.CallbackDispatcher

class UserTracker {
    var userId = 0L
        private set
    var username: String? = null
        private set

    fun setUserId(id: Long) {
        userId = id
    }

    fun setUsername(name: String) {
        username = name
    }
}

class UserAccessInitializer(val userTracker: UserTracker) {
    /**
     * The listener runs only on success; a failed or cancelled check triggers nothing here.
     */
    fun initialize(user: User, accessCheck: Task<String?>) =
        accessCheck.addOnSuccessListener(CallbackDispatcher(30, this, user)::invoke)
}
