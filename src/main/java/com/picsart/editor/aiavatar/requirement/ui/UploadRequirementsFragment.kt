/*
 * Builds a scope holder from the session_key argument, which is null when absent, and builds a
 * service. Both are created on first access.
 */
package com.picsart.editor.aiavatar.requirement.ui

import androidx.fragment.app.Fragment
import garteto.aiavatarscope.AiAvatarScopeHolder
import garteto.autotool.LazyValueSupplier

class UploadRequirementsFragment : Fragment() {
    val scopeHolder by lazy { AiAvatarScopeHolder(arguments?.getString("session_key")) }
    val aiAvatarService by lazy(LazyValueSupplier(this, 10))
}
