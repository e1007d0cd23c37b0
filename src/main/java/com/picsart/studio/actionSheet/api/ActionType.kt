/*
 * Action sheet types and their mapping. ActionItemMapper turns a type plus title, description and
 * icon resource ids into an Action item, and the shared view model holds the list of items as
 * LiveData.
 */
package com.picsart.studio.actionSheet.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import garteto.actionitems.ActionItem

enum class ActionType { AUTO_SAVE_INFO, PRIVATE_UPLOAD, SAVE_PICTURE, SAVE_VIDEO }

class ResourceProvider(val context: Context) {
    /**
     * Formats a string resource with the given arguments through the stored context.
     */
    fun getString(id: Int, vararg args: Any) = context.getString(id, *args)
}

class ActionItemMapper(val resourceProvider: ResourceProvider) {
    fun createItem(type: ActionType, title: Int, description: Int, icon: Int): ActionItem =
        ActionItem.Action(type, title, description, icon)
}

class ActionSharedViewModel(context: Context) {
    var isActionSelected = true
    val itemMapper = ActionItemMapper(ResourceProvider(context))
    val actionItems = MutableLiveData<List<ActionItem>>()
}
