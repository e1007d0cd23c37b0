/*
 * Stores the last bitmap shown; shouldRestorePreview is true only while none has been shown.
 */
package com.beautify.studio.impl.common.aiToolsExecution.view

import android.graphics.Bitmap

class ResultPreview {
    var bitmap: Bitmap? = null
        private set

    fun show(bitmap: Bitmap) {
        this.bitmap = bitmap
    }

    fun shouldRestorePreview() = bitmap == null
}
