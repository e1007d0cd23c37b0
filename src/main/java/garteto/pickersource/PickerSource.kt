/*
 * bind replaces any existing click listener on the view with a CallbackDispatcher holding onEvent
 * and this source.
 */
package garteto.pickersource

import android.view.View
import garteto.ui.CallbackDispatcher

class PickerSource(val sourceId: String) {
    fun bind(view: View, onEvent: (Any?) -> Any?) = view.setOnClickListener(CallbackDispatcher(21, onEvent, this)::invoke)
}
