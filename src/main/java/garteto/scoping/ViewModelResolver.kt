/*
 * Gets or creates the owner's view model of the given type; only on creation does it read
 * Parameters from the supplier and call the first constructor whose parameter count equals the
 * number of values.
 */
package garteto.scoping

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import garteto.params.Parameters
import kotlin.reflect.KClass

object ViewModelResolver {
    fun <T : ViewModel> resolve(owner: ViewModelStoreOwner, type: KClass<T>, parameters: () -> Any?): T =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V {
                val values = (parameters() as Parameters).values
                // Matching is by count alone, so a wrongly typed value fails inside newInstance,
                // and no matching constructor makes first throw NoSuchElementException.
                return modelClass.constructors.first { it.parameterCount == values.size }.newInstance(*values.toTypedArray()) as V
            }
        })[type.java]
}
