// Stands in for Facebook SDK's obfuscated com.facebook.appevents.o: inflates a layout.
package com.facebook.appevents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object o {
    fun i(parent: ViewGroup, layout: Int, root: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attach)
}
