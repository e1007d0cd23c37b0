/*
 * clearStorage empties a named private preferences file, writing asynchronously through apply;
 * storageCleared is computed lazily, once, by a LazyValueSupplier.
 */
package garteto.socialactions

import android.content.Context
import garteto.autotool.LazyValueSupplier

class SocialActionsTracker {
    val storageCleared by lazy(LazyValueSupplier(this, 3))

    fun clearStorage(context: Context, name: String) = context.getSharedPreferences(name, 0).edit().clear().apply()
}
