/*
 * Service holding a context and a user repository, with a folders album built once on first
 * access.
 */
package com.picsart.chooser.media.albums.service

import android.content.Context
import com.picsart.user.model.UserRepository
import garteto.ui.SwitchInvoker

class AlbumsService(val stringProvider: Context, val userRepository: UserRepository) {
    val myFoldersAlbum by lazy(SwitchInvoker(this, 28))
}
