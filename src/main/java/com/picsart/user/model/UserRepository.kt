/*
 * Holds the current viewer user, which may be null, can be replaced and is returned on request.
 */
package com.picsart.user.model

class UserRepository(var user: ViewerUser?) {
    fun currentUser() = user
}
