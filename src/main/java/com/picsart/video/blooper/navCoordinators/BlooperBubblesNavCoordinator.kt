/*
 * Asks for the export screen by posting the arguments as a fragment result under be_export to the
 * parent manager's listener for that key.
 */
package com.picsart.video.blooper.navCoordinators

import android.os.Bundle
import androidx.fragment.app.Fragment

class BlooperBubblesNavCoordinator {
    fun openBEExportFragment(fragment: Fragment, args: Bundle) = fragment.parentFragmentManager.setFragmentResult("be_export", args)
}
