/*
 * Action name constants sent through Notifier for user data and profile picture updates.
 */
package com.picsart.localnotification

object NotifierActions {
    const val ACTION_USER_DATA_UPDATED = "action.user.data.updated"
    const val ACTION_PROFILE_PICTURE_UPLOADED = "action.profile.picture.uploaded"
}
