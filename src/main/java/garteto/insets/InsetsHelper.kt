/*
 * Gets the view's window insets controller through ViewCompat; it may be null.
 */
package garteto.insets

import android.view.View
import androidx.core.view.ViewCompat

object InsetsHelper {
    fun getInsetsController(view: View) = ViewCompat.getWindowInsetsController(view)
}
