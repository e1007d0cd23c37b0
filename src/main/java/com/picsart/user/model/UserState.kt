/*
 * Pairs a ViewerUser with an s value typed to it; notifyChanged passes that same user to the l
 * method.
 */
package com.picsart.user.model

import androidx.lifecycle.s

class UserState(val user: ViewerUser) {
    val changes = s<ViewerUser>()

    fun notifyChanged() = changes.l(user)
}
