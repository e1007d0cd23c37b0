package garteto.imagefill

import garteto.fillmodel.FillModel

object ImageFillPaths {
    fun path(image: FillModel.Image): String = image.path

    // The path the callback resolves for the image at its size.
    @Suppress("UNCHECKED_CAST")
    fun pathWithCallback(image: FillModel.Image, callback: Function2<*, *, *>): String =
        (callback as (String, FillModel.Image) -> String)(image.path, image)
}
