// Stands in for Sentry's obfuscated io.sentry.hints.m: makes a toast.
package io.sentry.hints

import android.content.Context
import android.widget.Toast

object m {
    @JvmStatic
    fun g(context: Context?, duration: Int, text: CharSequence?): Toast = Toast.makeText(context, text, duration)
}
