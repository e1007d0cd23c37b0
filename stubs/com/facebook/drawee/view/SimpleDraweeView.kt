// Stands in for Fresco's SimpleDraweeView (needs Fresco's native image pipeline started): a plain image view.
package com.facebook.drawee.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SimpleDraweeView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
