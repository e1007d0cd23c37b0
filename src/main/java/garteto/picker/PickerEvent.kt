/*
 * Sealed picker events; Selected carries the id of the chosen source.
 */
package garteto.picker

sealed class PickerEvent {
    data class Selected(val sourceId: String) : PickerEvent()
}
