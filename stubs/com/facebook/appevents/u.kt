// Stands in for com.facebook.appevents.u (R8-outlined helpers): a context's configuration, an error log.
package com.facebook.appevents

import android.content.Context
import android.util.Log

object u {
    fun k(context: Context, name: String) = context.resources.configuration

    fun x(prefix: String, message: String?, tag: String) = Log.e(tag, prefix + message)
}
