/*
 * Tags screen whose root is a RecyclerView with one item decoration, built lazily and then reused.
 */
package com.picsart.chooser.root.discover.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import garteto.chooserspacing.ChooserSpacing
import garteto.ui.SwitchInvoker

class TagsFragment : Fragment() {
    var chooserOpenConfig = ChooserSpacing.OpenConfig("default")
    private val decoration by lazy(SwitchInvoker(this, 19))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(inflater.context).apply { addItemDecoration(decoration as RecyclerView.ItemDecoration) }
}
