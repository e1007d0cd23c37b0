/*
 * When changing ends, copies the param's current value from values into committed.
 */
package garteto.sliderend

import garteto.adjust.AdjustController
import garteto.adjustparams.AdjustParam

class ValueChangeEndHandler(private val controller: AdjustController, private val param: AdjustParam) : () -> Unit {
    override fun invoke() {
        controller.committed[param] = controller.values[param]
    }
}
