/*
 * Observes the selection of a fragment-scoped DrawerViewModel from onCreate, with the fragment
 * itself as lifecycle owner.
 */
package com.beautify.studio.impl.smooth.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.component.drawerBar.DrawerViewModel
import com.beautify.studio.impl.common.component.drawerBar.ToolViewModel
import garteto.brush.CallbackDispatcher

class SmoothManualFragment : Fragment() {
    /**
     * Both models are created on first access and scoped to this fragment. They survive
     * configuration changes but not the fragment's removal.
     */
    val drawerViewModel by lazy { ViewModelProvider(this)[DrawerViewModel::class.java] }
    val toolViewModel by lazy { ViewModelProvider(this)[ToolViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        drawerViewModel.selection.observe(this, CallbackDispatcher(this, 13)::invoke)
    }
}
