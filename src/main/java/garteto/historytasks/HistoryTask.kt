/*
 * Callable that performs one redo on the history controller when run.
 */
package garteto.historytasks

import java.util.concurrent.Callable
import garteto.dispersion.HistoryController

class HistoryTask(val controller: HistoryController, val kind: Int) : Callable<Unit> {
    override fun call() = controller.redo()
}
