/*
 * Shows the text as a short Toast in the given context.
 */
package garteto.toast

import android.content.Context
import android.widget.Toast

object ToastPresenter {
    fun showToast(context: Context?, text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
