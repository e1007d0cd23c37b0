/*
 * Builds links with a source_sid query parameter and opens them with ACTION_VIEW.
 */
package garteto.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object NavigationHelper {
    fun buildDeepLink(action: String, sourceSid: String, source: String?): Uri =
        Uri.parse(action).buildUpon().appendQueryParameter("source_sid", sourceSid).build()

    fun open(context: Context, link: Uri, extras: Bundle) =
        context.startActivity(Intent(Intent.ACTION_VIEW, link).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
