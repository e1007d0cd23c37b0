/*
 * Builds a top bar whose first child is an undo view, which getActionView returns. If the bar has
 * no children, it returns null.
 */
package garteto.beautifymain

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import garteto.toolbar.UndoActionView

class TopBarView(context: Context) : FrameLayout(context) {
    fun getActionView(): View? = getChildAt(0)
}

class FragmentBeautifyMainBinding(context: Context) {
    val topBar = TopBarView(context).apply { addView(UndoActionView(context)) }
}
