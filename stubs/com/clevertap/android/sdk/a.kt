// Stands in for CleverTap's obfuscated Logger (com.clevertap.android.sdk.a).
package com.clevertap.android.sdk

import android.util.Log

object a {
    fun d(tag: String, message: String) = Log.d(tag, message)

    fun g(tag: String, message: String) = Log.d(tag, message)
}
