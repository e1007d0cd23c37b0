/*
 * Helpers for offer screens: one picks a size class from the screen height in dp, the other
 * applies a TextConfig's text and parsed color to a TextView.
 */
package garteto.offer

import android.app.Activity
import android.widget.TextView
import com.picsart.subscription.SubscripionOfferScreenSizes
import com.picsart.subscription.TextConfig
import garteto.uiutils.ColorUtils

object OfferScreenUtils {
    /**
     * Heights below 600 dp count as small, so 599 gives SMALL_SCREEN_HEIGHT and exactly 600 gives
     * NORMAL.
     */
    fun screenSize(activity: Activity) = if (activity.resources.configuration.screenHeightDp < 600) {
        SubscripionOfferScreenSizes.SMALL_SCREEN_HEIGHT
    } else {
        SubscripionOfferScreenSizes.NORMAL
    }

    fun applyTextConfig(view: TextView, config: TextConfig) {
        view.text = config.text
        view.setTextColor(ColorUtils.parseColor(config.color))
    }
}
