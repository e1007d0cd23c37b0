/*
 * Resolves an EffectAnalyticsViewModel for the given owner through ViewModelResolver, passing a
 * SwitchInvoker built from this info, which carries a nullable source id.
 */
package com.socialin.android.photo.effects

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import garteto.scoping.ViewModelResolver
import garteto.ui.SwitchInvoker

class EffectAnalyticsInfo(val sourceSid: String?) {
    fun analyticsViewModel(owner: ViewModelStoreOwner) = ViewModelResolver.resolve(owner, EffectAnalyticsViewModel::class, SwitchInvoker(this, 13))
}

class EffectAnalyticsViewModel(val sourceSid: String) : ViewModel()
