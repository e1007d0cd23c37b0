/*
 * Browser state that keeps the selected image, possibly null, in an AtomicReference, plus UI
 * actions that toggle a social action such as save.
 */
package com.picsart.imagebrowser.ui

import com.picsart.image.ImageItem
import java.util.concurrent.atomic.AtomicReference

class ImageBrowserState(item: ImageItem?) {
    val selectedItem = AtomicReference(item)
}

sealed class ImageBrowserUiAction {
    enum class SocialActionType { SAVE }

    data class SocialAction(val type: SocialActionType, val enabled: Boolean) : ImageBrowserUiAction()
}
