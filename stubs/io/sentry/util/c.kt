// Stands in for Sentry's obfuscated io.sentry.util.c: finds a child view by id.
package io.sentry.util

import android.view.View

object c {
    fun i(id: Int, view: View): View? = view.findViewById(id)
}
