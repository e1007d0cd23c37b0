// Stands in for Fresco's SimpleDraweeView (its real class needs Fresco's native image pipeline started): an ImageView.
package com.facebook.drawee.view

import android.content.Context
import android.widget.ImageView

open class SimpleDraweeView(context: Context) : ImageView(context)
