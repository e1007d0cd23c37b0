/*
 * Tab of the half chooser that owns a presenter, which viewModel returns typed as Any. On each
 * hidden change it invokes a dispatcher with true when the tab becomes visible.
 */
package com.picsart.chooser.half.base.presenter

import androidx.fragment.app.Fragment
import garteto.mediachooser.HalfChooserPresenter
import garteto.ui.ActionCallbackDispatcher

class HalfChooserTabFragment : Fragment() {
    private val presenter = HalfChooserPresenter()

    fun viewModel(): Any = presenter

    override fun onHiddenChanged(hidden: Boolean) {
        ActionCallbackDispatcher(this, 29)(!hidden)
    }
}
