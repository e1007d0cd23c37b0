// Stands in for CleverTap's CleverTapAPI (analytics SDK): its core state (b) with config (a) and event queue (g).
package com.clevertap.android.sdk

import android.content.Context
import com.clevertap.android.sdk.events.EventGroup

class CleverTapAPI(accountId: String) {
    val b = Core(Config(accountId), Queue())

    class Core(val a: Config, val g: Queue)

    class Config(val a: String)

    class Queue {
        val flushed = ArrayList<String>()

        fun s0(context: Context, group: EventGroup, id: String) {
            flushed.add("$group:$id")
        }
    }
}
