// Stands in for com.facebook.appevents.u (R8-outlined helpers): logs an error message.
package com.facebook.appevents

import android.util.Log

object u {
    fun x(prefix: String, message: String?, tag: String) = Log.e(tag, prefix + message)
}
