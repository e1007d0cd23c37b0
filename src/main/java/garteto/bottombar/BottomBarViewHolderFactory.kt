/*
 * Creates the view holder for a bottom-bar item from its integer view type, which is used as an
 * ordinal of ViewType. ICON and ICON_LABEL share a hand-built binding. Five children of the view
 * from o.i are looked up in order, and the first one that comes back null ends the chain with an
 * error naming that child's resource. The other three types each pass a generated binding,
 * inflated into the parent, to their own holder class.
 */
package garteto.bottombar

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.beautify.studio.impl.common.component.bottomBar.model.ViewType
import com.facebook.appevents.o
import com.facebook.drawee.view.SimpleDraweeView
import garteto.bottombarbinding.BottomItemBinding
import garteto.bottombarbinding.CircleIconItemBinding
import garteto.bottombarbinding.IconBadgeItemBinding
import garteto.bottombarbinding.LabelIconItemBinding
import garteto.bottombaritems.CircleIconViewHolder
import garteto.bottombaritems.IconBadgeViewHolder
import garteto.bottombaritems.LabelIconViewHolder
import garteto.viewholder.BaseViewHolder
import garteto.viewholder.ViewHolderFactory

class BottomBarViewHolderFactory : ViewHolderFactory() {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<*, *> {
        // viewType must be a valid ordinal of ViewType, or values() indexing throws
        // ArrayIndexOutOfBoundsException before any view is built. The when covers every enum
        // constant, so it needs no else branch.
        return when (ViewType.values()[viewType]) {
            ViewType.ICON, ViewType.ICON_LABEL -> {
                val view = o.i(parent, 2131559692, parent, false)
                // missingId is set just before each lookup. When a lookup yields null, it still
                // holds that lookup's ID for the error message.
                var missingId = 2131362337
                val draweeView = io.sentry.util.c.i(2131362337, view) as SimpleDraweeView?
                if (draweeView != null) {
                    missingId = 2131363062
                    // The Guideline is only checked for presence and is not passed into the
                    // binding.
                    if ((io.sentry.util.c.i(2131363062, view) as Guideline?) != null) {
                        missingId = 2131364736
                        val imageView = io.sentry.util.c.i(2131364736, view) as ImageView?
                        if (imageView != null) {
                            missingId = 2131365119
                            val textView = io.sentry.util.c.i(2131365119, view) as TextView?
                            if (textView != null) {
                                missingId = 2131365641
                                val badgeView = io.sentry.util.c.i(2131365641, view) as SimpleDraweeView?
                                if (badgeView != null) {
                                    // The root is cast to ConstraintLayout, so a layout with a
                                    // different root type throws ClassCastException here.
                                    return ItemVH(
                                        BottomItemBinding(
                                            imageView,
                                            textView,
                                            view as ConstraintLayout,
                                            draweeView,
                                            badgeView
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // This is reached only when one of the five lookups returned null. getResourceName
                // turns the failing ID into its resource name for the exception text.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            ViewType.LABEL_ICON -> LabelIconViewHolder(
                LabelIconItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )

            ViewType.ICON_BADGE -> IconBadgeViewHolder(
                IconBadgeItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )

            ViewType.CIRCLE_ICON -> CircleIconViewHolder(
                CircleIconItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
        }
    }

}
