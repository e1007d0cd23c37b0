/*
 * On notification apply, pops the top entry of the parent fragment manager's back stack; the pop
 * is asynchronous.
 */
package com.beautify.studio.impl.common.errorHandling

import androidx.fragment.app.Fragment

class ApplyHandler(private val fragment: Fragment) {
    fun onNotificationApply() {
        fragment.parentFragmentManager.popBackStack()
    }
}
