/*
 * Marker interface for social action results; SocialResponse adds a status, and its subclasses
 * carry either a nullable image item or a redirect URL.
 */
package garteto.socialactions

import com.picsart.image.ImageItem
import com.picsart.social.ResponseStatus

interface SocialActionState

abstract class SocialResponse(private val status: ResponseStatus) : SocialActionState {
    fun status() = status
}

class ImageItemResponse(status: ResponseStatus, val imageItem: ImageItem?) : SocialResponse(status)

class RedirectResponse(status: ResponseStatus, val url: String) : SocialResponse(status)
