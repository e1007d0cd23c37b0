// Stands in for com.facebook.appevents.u, the shrunk helper that gives a context's configuration.
package com.facebook.appevents

import android.content.Context

object u {
    fun k(context: Context, name: String) = context.resources.configuration
}
