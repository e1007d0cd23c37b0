/*
 * Looks up the text, action and close views in a root and throws if any of these ids is missing.
 */
package garteto.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.ds.picsart.view.text.PicsartTextView
import com.picsart.studio.R

class SnackbarLayoutBinding(root: ViewGroup) {
    val textView = root.requireViewById<PicsartTextView>(R.id.snackbar_text)
    val actionButton = root.requireViewById<ImageView>(R.id.snackbar_action)
    val closeButton = root.requireViewById<ImageView>(R.id.snackbar_close)

    companion object {
        // With attachToRoot true, inflate returns parent itself, so the ids are searched in the
        // whole parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            SnackbarLayoutBinding(inflater.inflate(R.layout.snackbar_layout, parent, true) as ViewGroup)
    }
}
