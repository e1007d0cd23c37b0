/*
 * Effect actions. A single apply carries one effect, which may be null.
 */
package com.picsart.effect.core

import com.picsart.picore.effects.FXEffect

sealed class EffectAction {
    sealed class Apply : EffectAction() {
        class Single(val effect: FXEffect?) : Apply()
    }
}
