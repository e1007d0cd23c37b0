/*
 * Binding whose root view must itself be an ImageView; bind casts and throws otherwise.
 */
package garteto.databinding

import android.view.View
import android.widget.ImageView

class FragmentBinding(val image: ImageView) {
    companion object {
        fun bind(view: View?) = FragmentBinding(view as ImageView)
    }
}
