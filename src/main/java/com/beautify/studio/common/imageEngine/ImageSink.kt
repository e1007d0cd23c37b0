/*
 * Keeps the last ImageBuffer8 passed to setImage, null before the first call.
 */
package com.beautify.studio.common.imageEngine

import com.picsart.picore.jninative.imageing.image.ImageBuffer8

class ImageSink {
    var shown: ImageBuffer8? = null

    fun setImage(image: ImageBuffer8) {
        shown = image
    }
}
