/*
 * Closes a fragment by committing a transaction that removes it, which takes effect
 * asynchronously.
 */
package com.picsart.video.blooper.navCoordinators

import androidx.fragment.app.Fragment

class BlooperWordsNavCoordinator {
    fun close(fragment: Fragment) = fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
}
