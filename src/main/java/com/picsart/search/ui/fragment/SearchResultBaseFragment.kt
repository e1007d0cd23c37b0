/*
 * Base for search result fragments; holds refresh events and a refresh value built on first
 * access.
 */
package com.picsart.search.ui.fragment

import androidx.fragment.app.Fragment
import garteto.autotool.LazyValueSupplier
import garteto.searchevents.EventLiveData

open class SearchResultBaseFragment : Fragment() {
    val refreshEvents = EventLiveData()
    val refresh by lazy(LazyValueSupplier(this, 7))
}
