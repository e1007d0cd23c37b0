/*
 * Converts dp to pixels with the system density, truncating: 3dp at 2.75 gives 8.
 */
package garteto.dimens

import android.content.res.Resources

object DimensUtils {
    fun dpToPx(dp: Float) = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
