// Stands in for com.facebook.appevents.v, the shrunk helper that opens a Koin scope.
package com.facebook.appevents

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier

object v {
    fun l(id: String, key: String, qualifier: Qualifier) = GlobalContext.get().getOrCreateScope(id + key, qualifier)
}
