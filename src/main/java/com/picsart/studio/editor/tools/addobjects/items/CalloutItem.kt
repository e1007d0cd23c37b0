/*
 * updateAlignment sets gravity to 0 when any alignment is present and to CENTER otherwise.
 * applyAlignment ORs a flag into gravity, so applying the same flag twice changes nothing.
 */
package com.picsart.studio.editor.tools.addobjects.items

import android.view.Gravity
import com.picsart.studio.editor.tools.addobjects.items.itemutils.AlignmentData

class CalloutItem {
    val alignmentState = IntArray(3)
    var gravity = 0

    fun updateAlignment(data: AlignmentData) {
        gravity = if (data.hasAlignment()) 0 else Gravity.CENTER
    }

    fun applyAlignment(flag: Int) {
        gravity = gravity or flag
    }
}
