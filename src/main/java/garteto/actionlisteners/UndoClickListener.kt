/*
 * Callback contract invoked when an undo control is clicked.
 */
package garteto.actionlisteners

interface UndoClickListener {
    fun onUndoClick()
}
