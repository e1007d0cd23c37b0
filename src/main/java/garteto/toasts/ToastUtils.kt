/*
 * Shows a Toast of the given duration, placed by the gravity flags with no x or y offset.
 */
package garteto.toasts

import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun show(context: Context?, text: String, view: Any?, duration: Int, gravity: Int) {
        Toast.makeText(context, text, duration).apply { setGravity(gravity, 0, 0) }.show()
    }
}
