/*
 * A View whose clicks go to a ClickDispatcher. onAction is a nullable callback for CarouselAction
 * values, and Select is the only one.
 */
package picsart.colorpickerviews.carousel

import android.content.Context
import android.view.View
import garteto.clicklisteners.ClickDispatcher

sealed class CarouselAction {
    object Select : CarouselAction()
}

class CarouselControlView(context: Context) : View(context) {
    var onAction: ((CarouselAction) -> Unit)? = null

    init {
        setOnClickListener(ClickDispatcher(this, 15))
    }
}
