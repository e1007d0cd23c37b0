/*
 * Fill pattern made from a color, a gradient or an image. Each factory sets the type and its one
 * matching field, and the other fields keep their defaults.
 */
package com.picsart.media.primitives

import com.picsart.media.primitives.gradient.Gradient
import garteto.imagesource.ImageSource

data class Pattern(val type: Type, val color: Int = 0, val gradient: Gradient? = null, val image: ImageSource? = null) {
    enum class Type { COLOR, GRADIENT, IMAGE }

    companion object {
        fun fromColor(color: Int) = Pattern(Type.COLOR, color = color)

        fun fromImage(image: ImageSource) = Pattern(Type.IMAGE, image = image)
    }
}
