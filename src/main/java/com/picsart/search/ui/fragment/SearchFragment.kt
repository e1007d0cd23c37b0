package com.picsart.search.ui.fragment

import androidx.fragment.app.Fragment
import garteto.autotool.LazyValueSupplier

class SearchFragment : Fragment() {
    val initialState by lazy(LazyValueSupplier(this, 5))
}
