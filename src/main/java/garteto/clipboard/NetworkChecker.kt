/*
 * Fetches the system ClipboardManager, throwing NullPointerException when the service is
 * unavailable.
 */
package garteto.clipboard

import android.content.ClipboardManager
import android.content.Context

object NetworkChecker {
    fun getClipboardManager(context: Context) = context.getSystemService(ClipboardManager::class.java)!!
}
