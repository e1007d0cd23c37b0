/*
 * Returns true only when ConnectivityManager is available and its active network reports
 * connected; having no active network gives false.
 */
package garteto.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkChecker {
    fun isConnected(context: Context) =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
