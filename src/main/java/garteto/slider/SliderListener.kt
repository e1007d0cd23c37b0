/*
 * Optional callbacks, one for each changing value and one when changing ends; null means none.
 */
package garteto.slider

class SliderListener {
    var onValueChanging: ((Float) -> Unit)? = null
    var onEnd: (() -> Unit)? = null
}
