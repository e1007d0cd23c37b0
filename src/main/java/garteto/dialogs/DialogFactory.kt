/*
 * Builds a text tooltip as a PopupWindow and shows it against an anchor view through a Controller.
 */
package garteto.dialogs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

object DialogFactory {
    /**
     * context must be non-null, because !! throws otherwise.
     */
    fun createTooltip(owner: Any?, context: Context?, anchor: View, text: String, listener: Any?) = Builder(context!!, anchor, text)

    class Builder(val context: Context, val anchor: View, val text: String) {
        var gravity = 0
        var arrowPosition = 0
        var cancelable = true

        fun build(): Controller {
            val content = TextView(context)
            content.text = text
            // Sizes the popup to its content; the last argument makes it focusable when cancelable
            // is true.
            val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, cancelable)
            return Controller(popup, anchor, gravity)
        }
    }

    class Controller(val popup: PopupWindow, val anchor: View, val gravity: Int) {
        /**
         * The anchor only supplies the window token; the position comes from gravity and zero
         * offsets.
         */
        fun show() = popup.showAtLocation(anchor, gravity, 0, 0)

        fun dismiss() = popup.dismiss()
    }
}
