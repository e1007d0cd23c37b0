/*
 * Request to open an image browser, optionally at the comments.
 */
package garteto.browsernav

import com.picsart.image.ImageItem

data class ImageBrowserAction(val item: ImageItem?, val source: String?, val openComments: Boolean)
