/*
 * Pipeline whose result wraps an image of any type, possibly null.
 */
package com.picsart.effect.core

class EffectPipeline {
    class Result(val image: Any?)
}
