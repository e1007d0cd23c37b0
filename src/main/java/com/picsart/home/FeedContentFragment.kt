/*
 * Shows feed content as a grid. The fragment's whole view is a bare RecyclerView, and its
 * GridLayoutManager takes its column count from a value computed lazily the first time
 * onCreateView reads it.
 */
package com.picsart.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garteto.ui.SwitchInvoker

class FeedContentFragment : Fragment() {
    var cardsVersion = FeedRequestParams.CardsVersion.SMALL
    /**
     * Computed only on first access; onCreateView casts the result to Int, so the initializer has
     * to produce an Int.
     */
    private val columns by lazy(SwitchInvoker(this, 18))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(inflater.context).apply { layoutManager = GridLayoutManager(context, columns as Int) }
}
