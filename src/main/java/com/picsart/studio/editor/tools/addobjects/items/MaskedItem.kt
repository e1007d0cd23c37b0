/*
 * Exposes a mask as a task completed through its source, plus a version counter that refreshMask
 * increments.
 */
package com.picsart.studio.editor.tools.addobjects.items

import android.graphics.Bitmap
import com.google.android.gms.tasks.TaskCompletionSource

class MaskedItem {
    val maskSource = TaskCompletionSource<Bitmap?>()
    var maskVersion = 0

    fun refreshMask() {
        maskVersion++
    }
}
