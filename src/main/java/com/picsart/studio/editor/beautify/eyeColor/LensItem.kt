/*
 * Holds one lens overlay's color, opacity, center, radius and optional bitmap. Radius and image
 * change only through their setters, while color, opacity and center are plain fields.
 */
package com.picsart.studio.editor.beautify.eyeColor

import android.graphics.Bitmap

class LensItem {
    var color = 0
    var opacity = 255
    var centerX = 0f
    var centerY = 0f
    var radius = 0f
        private set
    var image: Bitmap? = null
        private set

    fun setCenter(x: Float, y: Float) {
        centerX = x
        centerY = y
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun setImage(image: Bitmap?) {
        this.image = image
    }
}
