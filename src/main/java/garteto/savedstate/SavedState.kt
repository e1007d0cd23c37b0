/*
 * String-keyed in-memory store; writing a key again replaces its value and unknown keys read as
 * null.
 */
package garteto.savedstate

class SavedState {
    private val values = HashMap<String, Any?>()

    fun write(value: Any?, key: String) {
        values[key] = value
    }

    fun read(key: String) = values[key]
}
