/*
 * Wraps the inflated icon badge item layout. Inflation passes false, so the parent only supplies
 * layout params and nothing is attached.
 */
package garteto.bottombarbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.picsart.studio.R

class IconBadgeItemBinding(val root: View) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            IconBadgeItemBinding(inflater.inflate(R.layout.bottom_bar_icon_badge_item, parent, false))
    }
}
