/*
 * settings is computed once, on first read, by a LazyValueSupplier built for this holder.
 */
package garteto.toolargs

import garteto.autotool.LazyValueSupplier

class ToolArgumentsHolder(val settingsKey: String) {
    val settings by lazy(LazyValueSupplier(this, 9))
}
