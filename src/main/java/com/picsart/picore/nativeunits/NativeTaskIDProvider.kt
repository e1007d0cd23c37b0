/*
 * Hands out increasing task ids starting at 1, and flags a task as running until finishTask is
 * called.
 */
package com.picsart.picore.nativeunits

class NativeTaskIDProvider {
    var lastId = 0
    var running = false

    fun getTaskId(): Int {
        running = true
        return ++lastId
    }

    fun finishTask() {
        running = false
    }
}
