/*
 * Action sheet entries: either a plain text row, or an action with a type plus title, description
 * and icon ints.
 */
package garteto.actionitems

import com.picsart.studio.actionSheet.api.ActionType

sealed class ActionItem {
    data class Text(val text: String) : ActionItem()
    data class Action(val type: ActionType, val title: Int, val description: Int, val icon: Int) : ActionItem()
}
