/*
 * Records actions in insertion order, each paired with its tool session key.
 */
package com.picsart.studio.editor.history

class ActionHistory {
    val actions = ArrayList<Pair<Any, String>>()

    fun addAction(action: Any, toolSessionKey: String) = actions.add(action to toolSessionKey)
}
