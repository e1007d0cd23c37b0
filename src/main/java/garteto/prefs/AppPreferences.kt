/*
 * Keeps booleans in an in-memory map shared app-wide; nothing here is written to storage.
 */
package garteto.prefs

object AppPreferences {
    val values = HashMap<String, Any?>()

    fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }
}
