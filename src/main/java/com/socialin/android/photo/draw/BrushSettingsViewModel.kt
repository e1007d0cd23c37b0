/*
 * Holds the brush, eraser flag and drawing mode for brush settings. isEraserMode treats anything
 * but true, including null, as off.
 */
package com.socialin.android.photo.draw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s
import com.picsart.studio.brushlib.brush.Brush

class BrushSettingsViewModel : ViewModel() {
    val brush = MutableLiveData<Brush>()
    val isEraserEnabled = s<Boolean>()
    var drawingMode = 0

    fun isEraserMode() = isEraserEnabled.d() == true
}
