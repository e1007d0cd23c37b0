/*
 * Binds a gallery row by loading a URL into its image view, passing failures with a placeholder to
 * CallbackDispatcher and then reporting the outcome as a LoadedResource.
 */
package garteto.gallery

import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.picsart.imageloader.loadBitmap
import com.picsart.studio.adapter.RecyclerViewAdapter
import garteto.imageloading.ImageSource
import garteto.loading.LoadedResource
import garteto.ui.CallbackDispatcher

class GalleryBinder {
    class ItemViewHolder(val imageView: SimpleDraweeView, val adapter: RecyclerViewAdapter) : RecyclerView.ViewHolder(imageView) {
        fun bind(url: String, placeholder: ImageSource.Placeholder.Resource) {
            val task = loadBitmap(url).addOnSuccessListener(imageView::setImageBitmap)
                .addOnFailureListener(CallbackDispatcher(22, imageView, placeholder)::invoke)
            // continueWith runs after success or failure, so the later listener also fires on
            // failure, then with a null bitmap; result is read only on success, since it throws
            // otherwise.
            task.continueWith { LoadedResource(if (it.isSuccessful) it.result else null) }
                .addOnSuccessListener(CallbackDispatcher(18, this, this)::invoke)
        }
    }
}
