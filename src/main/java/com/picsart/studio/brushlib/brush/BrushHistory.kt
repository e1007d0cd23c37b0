/*
 * Remembers the selected shape name; it starts observing shape-name LiveData at construction, tied
 * to the owner's lifecycle.
 */
package com.picsart.studio.brushlib.brush

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import garteto.ui.ResultConsumer

class BrushHistory(owner: LifecycleOwner, shapeNames: LiveData<String?>) {
    var shapeName: String? = null

    init {
        shapeNames.observe(owner, ResultConsumer(this, 5))
    }

    fun setSelectedShapeName(name: String?) {
        shapeName = name
    }
}
