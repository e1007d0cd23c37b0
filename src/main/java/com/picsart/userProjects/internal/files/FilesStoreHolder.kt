/*
 * Holds a feed store whose StateFlow starts with an empty item list. Every read of items runs a
 * new SwitchInvoker built with this holder.
 */
package com.picsart.userProjects.internal.files

import garteto.ui.SwitchInvoker
import kotlinx.coroutines.flow.MutableStateFlow

class FilesStoreHolder {
    val feedStore = FeedStore()
    /**
     * This is a getter, so the invoker runs on every read, not just once.
     */
    val items get() = SwitchInvoker(this, 25).invoke()

    class FeedStore {
        val store = MutableStateFlow(FeedState(emptyList()))
    }

    class FeedState(val items: List<String>)
}
