/*
 * Holds an optional callback that takes a selected color as an Int.
 */
package garteto.adjust

class HslCallbackHolder(val onColorSelected: ((Int) -> Unit)?)
