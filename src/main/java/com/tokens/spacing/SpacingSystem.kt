/*
 * Spacing steps in dp, turned into whole pixels by system density with fractions truncated; for
 * example, 6dp at density 1.5 gives 9.
 */
package com.tokens.spacing

import android.content.res.Resources

enum class SpacingSystem(dp: Int) {
    S0(0), S6(6), S12(12), S16(16);

    val pxValueInt = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
