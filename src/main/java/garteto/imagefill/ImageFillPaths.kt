/*
 * Returns an image fill's path, either directly or through a callback supplied by the caller.
 */
package garteto.imagefill

import garteto.fillmodel.FillModel

object ImageFillPaths {
    fun path(image: FillModel.Image): String = image.path

    @Suppress("UNCHECKED_CAST")
    fun pathWithCallback(image: FillModel.Image, callback: Function2<*, *, *>): String =
        (callback as (String, FillModel.Image) -> String)(image.path, image)
}
