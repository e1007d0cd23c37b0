/*
 * Publishes the latest browser navigation action through LiveData; each navigate call replaces the
 * previous value and must run on the main thread.
 */
package com.picsart.imagebrowser.navigation

import androidx.lifecycle.MutableLiveData
import garteto.browsernav.ImageBrowserAction

class ImageBrowserNavigator {
    val destination = MutableLiveData<ImageBrowserAction>()

    fun navigate(action: ImageBrowserAction) {
        destination.value = action
    }
}
