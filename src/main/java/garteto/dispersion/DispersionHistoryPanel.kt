/*
 * A history controller tracks a position and a one-permit semaphore; the panel view routes its
 * clicks through ClickDispatcher.
 */
package garteto.dispersion

import android.content.Context
import android.view.View
import java.util.concurrent.Semaphore
import garteto.clicklisteners.ClickDispatcher

class HistoryController(val history: List<Any>?) {
    var currentIndex = 0
    val lock = Semaphore(1)

    fun redo() {
        // Advances the index first, then releases a permit so a thread waiting to acquire can
        // continue.
        currentIndex++
        lock.release()
    }
}

class DispersionHistoryPanel(context: Context, val historyController: HistoryController?) : View(context) {
    init {
        setOnClickListener(ClickDispatcher(this, 28))
    }
}
