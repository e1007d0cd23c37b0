/*
 * A fragment whose store is made lazily, on first read, by a SwitchInvoker built with this
 * fragment.
 */
package com.picsart.userProjects.internal.openwithtools

import androidx.fragment.app.Fragment
import garteto.ui.SwitchInvoker

class OpenWithToolsBottomSheet : Fragment() {
    val store by lazy(SwitchInvoker(this, 3))
}
