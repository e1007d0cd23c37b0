// Stands in for Fresco's SimpleDraweeView (its real class needs Fresco's native image pipeline started): an ImageView.
package com.facebook.drawee.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * A plain ImageView, without the Drawee hierarchy or controller that Fresco's real
 * SimpleDraweeView has.
 */
open class SimpleDraweeView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
