/*
 * Creates a random session id once per host and returns it unchanged.
 */
package com.picsart.editor.base

import java.util.UUID

class EditorHost {
    private val sessionId = UUID.randomUUID().toString()

    fun getEditorSessionId() = sessionId
}
