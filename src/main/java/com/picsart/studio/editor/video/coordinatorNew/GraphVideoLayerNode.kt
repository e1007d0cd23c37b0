/*
 * Computes its output once, on the first image call, through a dispatcher.
 */
package com.picsart.studio.editor.video.coordinatorNew

import garteto.ui.SwitchInvoker

class GraphVideoLayerNode(val inputImage: Any?, val dimensions: Any?, val inputCoords: Any?) {
    private val output by lazy(SwitchInvoker(this, 22))

    fun image() = output
}
