/*
 * Lazily resolves a PremiumToolViewModel for the owner through ViewModelResolver on first access
 * to viewModel, passing a SwitchInvoker bound to this component.
 */
package com.beautify.studio.impl.common.presentation.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import garteto.scoping.ViewModelResolver
import garteto.ui.SwitchInvoker

class PremiumToolHandlerComponent(owner: ViewModelStoreOwner, val premiumToolData: String) {
    val viewModel by lazy { ViewModelResolver.resolve(owner, PremiumToolViewModel::class, SwitchInvoker(this, 20)) }
}

class PremiumToolViewModel(val toolData: String) : ViewModel()
