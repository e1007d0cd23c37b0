/*
 * Shares a tool's applied result through an activity-scoped ViewModel. onApply stores the bitmap
 * and editing data, appends the given actions to the history, then pops the back stack. onCancel
 * only pops the back stack.
 */
package com.picsart.studio.editor.tool

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.picsart.studio.common.EditingData
import garteto.actionlisteners.UndoClickListener
import garteto.history.EditorAction

class ToolListener : ViewModel(), UndoClickListener {
    val history = mutableListOf<EditorAction>()
    var image: Bitmap? = null
    var editingData: EditingData? = null

    fun onApply(fragment: Fragment, bitmap: Bitmap, data: EditingData?, actions: Array<EditorAction>) {
        image = bitmap
        editingData = data
        history += actions
        fragment.parentFragmentManager.popBackStack()
    }

    fun onCancel(fragment: Fragment) {
        fragment.parentFragmentManager.popBackStack()
    }

    override fun onUndoClick() {
        // removeLastOrNull makes undo on an empty history a no-op.
        history.removeLastOrNull()
    }
}
