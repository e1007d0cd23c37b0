/*
 * Mini-app tab with lazily built view-model params; tabKey reads the tab_key argument and is null
 * without arguments.
 */
package com.picsart.maintabs.miniapp

import androidx.fragment.app.Fragment
import garteto.autotool.LazyValueSupplier

class MiniAppTabFragment : Fragment() {
    val viewModelParams by lazy(LazyValueSupplier(this, 1))

    fun tabKey() = arguments?.getString("tab_key")
}
