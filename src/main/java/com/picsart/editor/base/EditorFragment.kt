/*
 * Base editor fragment with its own EditorHost and a random tool session key that stays fixed for
 * the instance.
 */
package com.picsart.editor.base

import androidx.fragment.app.Fragment
import java.util.UUID

abstract class EditorFragment : Fragment() {
    val editorHost = EditorHost()
    private val toolSessionKey = UUID.randomUUID().toString()

    fun getToolSessionKey() = toolSessionKey
}
