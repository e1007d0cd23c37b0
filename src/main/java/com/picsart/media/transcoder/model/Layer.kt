/*
 * Layer with a string id; children keeps, in their original order, the layers for which the
 * dispatcher returns exactly true.
 */
package com.picsart.media.transcoder.model

import garteto.brush.CallbackDispatcher

open class Layer(val id: String) {
    fun children(layers: List<Layer>): List<Layer> {
        val isChild = CallbackDispatcher(this, 29)
        return layers.filter { isChild(it) == true }
    }
}
