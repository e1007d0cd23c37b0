/*
 * Data class pairing a response status and action with reason and message text.
 */
package garteto.socialresult

import com.picsart.social.ResponseStatus
import com.picsart.social.SocialAction

data class ImageBrowserPresenter(val status: ResponseStatus, val action: SocialAction, val reason: String, val message: String)
