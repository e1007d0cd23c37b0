/*
 * Builds a frame that holds a brush image view; JvmField exposes brushImage to Java as a plain
 * field.
 */
package garteto.binding

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView

class BrushBinding(context: Context) {
    @JvmField val brushImage = ImageView(context)
    val root = FrameLayout(context).apply { addView(brushImage) }
}
