/*
 * Mutable builder for image requests. It holds decode options, request parameters, a target width
 * and height that start at 0, and a listener that withListener assigns on a given builder.
 */
package com.picsart.imageloader.request

import android.graphics.BitmapFactory
import garteto.requestparams.RequestParameters

class ImageRequest {
    class Builder {
        var decoder: BitmapFactory.Options? = null
        var parameters: RequestParameters? = null
        var width = 0
        var height = 0
        var listener: Any? = null

        companion object {
            fun withListener(builder: Builder, onStart: Any?, listener: Any?, mask: Int) {
                builder.listener = listener
            }
        }
    }
}
