/*
 * Gets the owner's StartViewModel through ViewModelResolver, using a SwitchInvoker over this
 * source info to supply the constructor parameters.
 */
package garteto.source

import androidx.lifecycle.ViewModelStoreOwner
import garteto.options.StartViewModel
import garteto.scoping.ViewModelResolver
import garteto.ui.SwitchInvoker

class SourceInfo(val source: String) {
    fun startViewModel(owner: ViewModelStoreOwner) = ViewModelResolver.resolve(owner, StartViewModel::class, SwitchInvoker(this, 11))
}
