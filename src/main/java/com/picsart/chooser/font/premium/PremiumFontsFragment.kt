/*
 * Observes premium font clicks from onCreate through a lazily built view model. The view model
 * also keeps an event holder typed over ChooserEvent.
 */
package com.picsart.chooser.font.premium

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.s
import garteto.chooser.ChooserEvent
import garteto.events.LiveDataEvent
import garteto.ui.ActionCallbackDispatcher

class PremiumFontsFragment : Fragment() {
    /**
     * Created at the first value read. It is a plain class, so it is rebuilt along with the
     * fragment.
     */
    val viewModelLazy = lazy { PremiumFontsViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelLazy.value.fontClicks.observe(this, ActionCallbackDispatcher(this, 10)::invoke)
    }
}

class PremiumFontsViewModel {
    val fontClicks = MutableLiveData<ChooserEvent>()
    val itemClickEvent = s<LiveDataEvent<ChooserEvent>>()
}
