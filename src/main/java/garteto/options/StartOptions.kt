/*
 * Gets the owner's StartViewModel through ViewModelResolver, supplying constructor parameters from
 * a SwitchInvoker built on this object.
 */
package garteto.options

import androidx.lifecycle.ViewModelStoreOwner
import garteto.scoping.ViewModelResolver
import garteto.ui.SwitchInvoker

class StartOptions {
    fun startViewModel(owner: ViewModelStoreOwner) = ViewModelResolver.resolve(owner, StartViewModel::class, SwitchInvoker(this, 12))
}
