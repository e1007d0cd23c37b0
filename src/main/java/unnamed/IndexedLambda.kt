/*
 * Builds Parameters from the fragment's file_id argument, passing null when there are no arguments
 * or no such key.
 */
package unnamed

import androidx.fragment.app.Fragment
import garteto.params.Parameters

class IndexedLambda(private val fragment: Fragment, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = Parameters.of(fragment.arguments?.getString("file_id"))
}
