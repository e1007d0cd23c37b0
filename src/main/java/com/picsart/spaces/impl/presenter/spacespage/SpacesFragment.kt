/*
 * Spaces list screen. A click on the root view sets refreshing to true and then posts more work to
 * run later. loadSpaces replaces the list's contents with the service's current spaces.
 */
package com.picsart.spaces.impl.presenter.spacespage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.picsart.spaces.SpaceEntity
import garteto.ui.SwitchInvoker

class SpacesFragment : Fragment() {
    val spaces = ArrayList<SpaceEntity>()
    var refreshing = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnClickListener {
            setRefreshing(true)
            // post defers the invoke until the main thread's queue reaches it, after this click
            // handler has returned.
            view.post { SwitchInvoker(this, 21).invoke() }
        }
    }

    fun loadSpaces() {
        // Cleared first, so spaces ends up equal to the service list and never holds duplicates
        // from earlier loads.
        spaces.clear()
        spaces.addAll(SpacesService.spaces)
    }

    fun setRefreshing(value: Boolean) {
        refreshing = value
    }
}
