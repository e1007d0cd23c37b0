/*
 * Owns a BitmapEngineRunner and, on prepare, runs it with a dispatcher bound to this holder.
 */
package com.beautify.studio.impl.bodyenhancement.engine

import garteto.imaging.BitmapEngineRunner
import garteto.ui.ActionCallbackDispatcher

class BodyEnhancementEngineHolder {
    val engine = BitmapEngineRunner()

    fun prepare() = engine.run(ActionCallbackDispatcher(this, 11))
}
