/*
 * ColorUtils parses a color string with Color.parseColor, which throws on unknown formats.
 * NetworkChecker returns true only when an active network exists and is connected.
 */
package garteto.uiutils

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager

object ColorUtils {
    fun parseColor(color: String) = Color.parseColor(color)
}

object NetworkChecker {
    fun isConnected(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
