/*
 * Remembers the current fragment; passing null clears it.
 */
package com.picsart.studio.editor.main

import androidx.fragment.app.Fragment

class EditorViewModel {
    var currentFragment: Fragment? = null

    fun onCurrentFragmentChanged(fragment: Fragment?) {
        currentFragment = fragment
    }
}
