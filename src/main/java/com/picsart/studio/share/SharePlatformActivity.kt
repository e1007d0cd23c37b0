/*
 * An activity that holds the ShareItem being shared and gets shareOptions lazily from a
 * SwitchInvoker built with the activity.
 */
package com.picsart.studio.share

import androidx.fragment.app.FragmentActivity
import com.picsart.studio.ShareItem
import garteto.ui.SwitchInvoker

class SharePlatformActivity : FragmentActivity() {
    var item = ShareItem()
    val shareOptions by lazy(SwitchInvoker(this, 26))

    fun shareItem() = item
}
