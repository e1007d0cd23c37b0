/*
 * Search screen whose view is a Material 3 SearchView. Its initial state is built lazily on first
 * access.
 */
package com.picsart.search.ui.fragment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.R
import com.google.android.material.search.SearchView
import garteto.autotool.LazyValueSupplier
import garteto.clicklisteners.ClickDispatcher

class SearchFragment : Fragment() {
    val initialState by lazy(LazyValueSupplier(this, 5))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        SearchView(ContextThemeWrapper(inflater.context, R.style.Theme_Material3_Light)).apply {
            // Inside apply, this is the SearchView, so the dispatcher receives the view and not
            // the fragment.
            toolbar.setNavigationOnClickListener(ClickDispatcher(this, 0))
        }
}
