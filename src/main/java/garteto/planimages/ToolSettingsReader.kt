/*
 * Reads a string from the private tool_settings preferences, returning null when the key is
 * absent.
 */
package garteto.planimages

import garteto.appcontext.AppContextProvider

object ToolSettingsReader {
    fun read(key: String) = AppContextProvider.get().getSharedPreferences("tool_settings", 0).getString(key, null)
}
