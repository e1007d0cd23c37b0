/*
 * Uses the fragment's activity as scope owner, throwing when the fragment is not attached.
 */
package garteto.scoping

import androidx.fragment.app.Fragment

object ScopeOwners {
    fun of(fragment: Fragment) = fragment.requireActivity()
}
