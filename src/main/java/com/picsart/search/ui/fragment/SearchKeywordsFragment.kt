/*
 * Keywords tab with lazily built view-model params; keywordsArgs wraps the params argument, which
 * is null when absent.
 */
package com.picsart.search.ui.fragment

import androidx.fragment.app.Fragment
import garteto.autotool.LazyValueSupplier

class SearchKeywordsFragment : Fragment() {
    val viewModelParams by lazy(LazyValueSupplier(this, 6))

    fun keywordsArgs() = Args(arguments?.getString("params"))

    class Args(val params: String?)
}
