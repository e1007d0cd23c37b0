/*
 * Invoking it pops the back stack of the given fragment's parent manager.
 */
package garteto.abort

import androidx.fragment.app.Fragment

class AbortCallback(val fragment: Fragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.parentFragmentManager.popBackStack()
    }
}
