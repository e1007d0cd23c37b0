/*
 * Declares an image engine, parameterized by filter type T, that subclasses implement to process a
 * bitmap, report CPU-only use and expose an RXSession.
 */
package com.beautify.studio.common.imageEngine

import android.graphics.Bitmap
import com.picsart.picore.x.RXSession
import java.util.concurrent.Callable

abstract class ImageEngine<T>(val mode: Int) {
    abstract fun process(bitmap: Bitmap, filter: T): Any?

    abstract fun isCpuOnly(): Boolean

    abstract fun getSession(): RXSession

    /**
     * Runs the task synchronously on the caller's thread; any exception from call propagates.
     */
    fun runTask(task: Callable<Any?>): Any? = task.call()
}
