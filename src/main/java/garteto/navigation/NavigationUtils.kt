/*
 * Returns the given fragment's parent FragmentManager, which throws IllegalStateException when the
 * fragment is not attached.
 */
package garteto.navigation

import androidx.fragment.app.Fragment

object NavigationUtils {
    fun findNavController(fragment: Fragment) = fragment.parentFragmentManager
}
