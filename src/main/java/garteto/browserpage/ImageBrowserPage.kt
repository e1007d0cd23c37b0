/*
 * Binds an image item by loading its url into the view, with a null url replaced by an empty
 * string. On failure, it hands the view and the preview url to a CallbackDispatcher.
 */
package garteto.browserpage

import com.facebook.drawee.view.SimpleDraweeView
import com.picsart.image.ImageItem
import com.picsart.imageloader.loadBitmap
import garteto.ui.CallbackDispatcher

class ImageBrowserPage(val imageView: SimpleDraweeView) {
    var imageItem: ImageItem? = null

    fun bind(item: ImageItem, previewUrl: String) {
        imageItem = item
        loadBitmap(item.url.orEmpty()).addOnSuccessListener(imageView::setImageBitmap)
            .addOnFailureListener(CallbackDispatcher(3, imageView, previewUrl)::invoke)
    }
}
