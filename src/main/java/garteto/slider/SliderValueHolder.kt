/*
 * Each assignment passes through round and stores its result, which must be a Float or the cast
 * throws; value starts at range start.
 */
package garteto.slider

import garteto.ui.ActionCallbackDispatcher

class SliderValueHolder(val range: ClosedFloatingPointRange<Float>) {
    private val round = ActionCallbackDispatcher(this, 5)
    var value = range.start
        set(value) {
            field = round(value) as Float
        }
}
