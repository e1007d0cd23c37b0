/*
 * Keeps a context and a text, and shows them as a short Toast each time show is called.
 */
package garteto.toast

import android.content.Context
import android.widget.Toast

class ToastBuilder(private val context: Context, private val text: String) {
    fun show() = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
