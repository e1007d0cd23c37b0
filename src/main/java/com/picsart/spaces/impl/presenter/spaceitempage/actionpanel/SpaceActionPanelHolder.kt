/*
 * Action panel fragment that creates its holder in onCreate. The holder observes the collapsed
 * flag with the panel as lifecycle owner, so updates arrive only while the panel is at least
 * started and stop when it is destroyed.
 */
package com.picsart.spaces.impl.presenter.spaceitempage.actionpanel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.ActionCallbackDispatcher

class SpaceActionPanelHolder(val panel: SpaceActionPanel) {
    init {
        panel.collapsed.observe(panel, ActionCallbackDispatcher(this, 7)::invoke)
    }
}

class SpaceActionPanel : Fragment() {
    val collapsed = MutableLiveData<Boolean>()
    val chooserFragmentManager get() = childFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SpaceActionPanelHolder(this)
    }
}
