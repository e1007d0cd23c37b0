// Stands in for io.sentry.android.core.I, the shrunk helper that reads the mini-app config parcelable (API 33+).
package io.sentry.android.core

import android.os.Bundle
import android.os.Parcelable

object I {
    fun l(arguments: Bundle) = arguments.getParcelable("miniapp_config", Parcelable::class.java)
}
