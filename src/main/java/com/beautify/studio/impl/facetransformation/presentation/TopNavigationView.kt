/*
 * Frame layout shown only for true; null or false hides it with GONE, which also frees its layout
 * space.
 */
package com.beautify.studio.impl.facetransformation.presentation

import android.content.Context
import android.widget.FrameLayout

class TopNavigationView(context: Context) : FrameLayout(context) {
    fun setTopNavigationViewVisible(visible: Boolean?) {
        visibility = if (visible == true) VISIBLE else GONE
    }
}
