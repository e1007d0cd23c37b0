/*
 * Image view whose clicks go to a CallbackDispatcher built with this view; the item listener is
 * stored untyped.
 */
package garteto.actionviews

import android.content.Context
import android.widget.ImageView
import garteto.brush.CallbackDispatcher

class UndoActionView(context: Context) : ImageView(context) {
    var itemClickListener: Any? = null

    init {
        setOnClickListener(CallbackDispatcher(this, 27)::invoke)
    }
}
