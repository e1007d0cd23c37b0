/*
 * Creates a new, empty Bundle on every call.
 */
package garteto.mediachooser

import android.os.Bundle

object ChooserResultFactory {
    fun create() = Bundle()
}
