/*
 * Writes each changing value into the controller's values for this param before calling onChange,
 * so the listener already sees the updated value.
 */
package garteto.sliderchange

import garteto.adjust.AdjustController
import garteto.adjustparams.AdjustParam

class ValueChangingHandler(
    private val controller: AdjustController,
    private val onChange: (Any?) -> Unit,
    private val param: AdjustParam
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        controller.values[param] = value
        onChange(value)
    }
}
