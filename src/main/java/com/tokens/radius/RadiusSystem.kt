/*
 * Radius steps in dp, converted to float pixels with the system display density when the enum
 * initializes.
 */
package com.tokens.radius

import android.content.res.Resources

enum class RadiusSystem(dp: Int) {
    R0(0), R12(12);

    val pxValue = dp * Resources.getSystem().displayMetrics.density
}
