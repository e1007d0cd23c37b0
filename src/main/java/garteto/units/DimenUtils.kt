/*
 * Converts dp to whole pixels using the system density, dropping any fraction.
 */
package garteto.units

import android.content.res.Resources

object DimenUtils {
    fun dpToPx(dp: Float) = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
