/*
 * Image error record: image id, code and an optional image item.
 */
package garteto.events

import com.picsart.image.ImageItem

class ErrorEvent(val imageId: String, val code: Int, val imageItem: ImageItem? = null)
