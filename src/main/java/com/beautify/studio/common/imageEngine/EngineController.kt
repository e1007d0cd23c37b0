/*
 * Holds one untyped state value that callers read back and replace.
 */
package com.beautify.studio.common.imageEngine

class EngineController {
    private var current: Any? = null

    fun getState() = current

    fun setState(state: Any?) {
        current = state
    }
}
