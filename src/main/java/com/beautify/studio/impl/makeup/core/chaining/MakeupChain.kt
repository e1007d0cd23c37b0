/*
 * Link wraps an FXEffect; attach passes the previous effect and a pipeline result to a
 * SwitchLambda and invokes it with null.
 */
package com.beautify.studio.impl.makeup.core.chaining

import com.picsart.effect.core.EffectPipeline
import com.picsart.picore.effects.FXEffect
import garteto.callbacks.SwitchLambda

class MakeupChain {
    class Link(val effect: FXEffect) {
        fun attach(previous: FXEffect, result: EffectPipeline.Result) {
            SwitchLambda(this, 3, previous, result).invoke(null)
        }
    }
}
