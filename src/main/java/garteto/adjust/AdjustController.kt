/*
 * Keeps current and committed adjustment values per parameter. It binds a slider by invoking an
 * ActionCallback built from this controller, the change callback and the parameter.
 */
package garteto.adjust

import garteto.adjustparams.AdjustParam
import garteto.callbacks2.ActionCallback
import garteto.slider.SliderListener

class AdjustController {
    val values = mutableMapOf<AdjustParam, Float>()
    val committed = mutableMapOf<AdjustParam, Float?>()

    fun bindSlider(slider: SliderListener, param: AdjustParam, onChange: (Any?) -> Unit) {
        ActionCallback(this, 5, onChange, param)(slider)
    }
}
