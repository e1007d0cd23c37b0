/*
 * Computes mainImage once, on first access, through a dispatcher given this coordinator.
 */
package com.picsart.studio.editor.video.coordinatorNew

import garteto.ui.SwitchInvoker

class VideoGraphCoordinator(val layerOutputs: Map<String, GraphVideoLayerNode>, val mainLayerId: String) {
    val mainImage by lazy(SwitchInvoker(this, 23))
}
