/*
 * A shape item screen with a lazily built catalog of three shape names and a root view whose
 * clicks go to a dispatcher.
 */
package com.picsart.studio.editor.tools.addobjects.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garteto.shapes.ShapeCatalog
import garteto.ui.ActionCallbackDispatcher

class ShapeItemFragment : Fragment() {
    /**
     * Holds the Lazy itself, not its value; reading shapeCatalog.value builds the catalog on first
     * access.
     */
    val shapeCatalog = lazy { ShapeCatalog(listOf("circle", "square", "star")) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = View(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnClickListener(ActionCallbackDispatcher(this, 3)::invoke)
    }
}
