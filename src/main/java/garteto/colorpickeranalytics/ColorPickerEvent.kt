/*
 * Analytics event for pasting a hex color, recording origin and source.
 */
package garteto.colorpickeranalytics

sealed class ColorPickerEvent {
    data class HexPaste(val origin: String, val source: String) : ColorPickerEvent()
}
