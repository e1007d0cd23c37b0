/*
 * Registers the view's clicks through ClickDispatcher and runs the action from handleClick.
 */
package garteto.itemactions

import android.view.View
import garteto.clicklisteners.ClickDispatcher

class ClickableItem(view: View, private val action: () -> Unit) {
    init {
        view.setOnClickListener(ClickDispatcher(this, 4))
    }

    fun handleClick() = action()
}
