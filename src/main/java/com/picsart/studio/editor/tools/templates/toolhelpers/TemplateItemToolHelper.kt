/*
 * bind registers a dispatcher to run when the item's mask task succeeds. findItemFragment returns
 * the first ItemFragment among the manager's fragments, or null if there is none.
 */
package com.picsart.studio.editor.tools.templates.toolhelpers

import androidx.fragment.app.FragmentManager
import com.picsart.studio.editor.tools.addobjects.fragments.ItemFragment
import com.picsart.studio.editor.tools.addobjects.items.MaskedItem
import garteto.ui.CallbackDispatcher

class TemplateItemToolHelper(val host: Any) {
    fun bind(item: MaskedItem) = item.maskSource.task.addOnSuccessListener(CallbackDispatcher(10, this, item)::invoke)

    companion object {
        fun findItemFragment(manager: FragmentManager) = manager.fragments.firstOrNull { it is ItemFragment } as ItemFragment?
    }
}
