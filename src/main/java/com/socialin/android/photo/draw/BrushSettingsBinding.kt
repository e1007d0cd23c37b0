/*
 * Builds the brush settings view tree in code. A linear container holds the text brush preview,
 * followed by a frame that wraps the main brush preview.
 */
package com.socialin.android.photo.draw

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout

class BrushSettingsBinding(context: Context) {
    val textBrushPreview = BrushPreview(context)
    val brushPreview = BrushPreview(context)
    val previewContainer = FrameLayout(context).apply { addView(brushPreview) }
    val settingsContainer = LinearLayout(context).apply {
        addView(textBrushPreview)
        addView(previewContainer)
    }
}
