/*
 * Groups the icon, label, image, badge and root views of one bottom bar item.
 */
package garteto.bottombarbinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView

class BottomItemBinding(
    val icon: ImageView,
    val label: TextView,
    val root: ConstraintLayout,
    val image: SimpleDraweeView,
    val badge: SimpleDraweeView
)
