/*
 * Static debug-level wrappers over android.util.Log, callable from Java through JvmStatic.
 */
package com.picsart.logger

import android.util.Log

object PALog {
    @JvmStatic
    fun d(tag: String, message: String?, throwable: Throwable?) {
        Log.d(tag, message, throwable)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
