/*
 * A FrameLayout that adds one plain child View when created. getUndoButton returns that child at
 * index 0.
 */
package garteto.toolbar

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class UndoActionView(context: Context) : FrameLayout(context) {
    init {
        addView(View(context))
    }

    fun getUndoButton(): View? = getChildAt(0)
}
