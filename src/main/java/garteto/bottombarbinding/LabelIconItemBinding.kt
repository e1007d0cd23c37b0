/*
 * Wraps the inflated label icon item layout. Inflation passes false, so the parent only supplies
 * layout params and nothing is attached.
 */
package garteto.bottombarbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.picsart.studio.R

class LabelIconItemBinding(val root: View) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            LabelIconItemBinding(inflater.inflate(R.layout.bottom_bar_label_icon_item, parent, false))
    }
}
