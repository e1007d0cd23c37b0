/*
 * Mutable description of an item being shared: ids, text fields, source and destination info, file
 * paths, a target space and flags. Whether it is a video depends only on videoPath being non-null.
 * uploadRequest creates a new UploadRequestBuilder, passes it to a lambda holding this item, the
 * history and the activity, and returns that same builder.
 */
package com.picsart.studio

import androidx.fragment.app.FragmentActivity
import com.picsart.spaces.SpaceEntity
import com.picsart.upload.model.UploadRequestBuilder
import garteto.callbacks.SwitchLambda
import garteto.sharehistory.ShareHistoryHolder

class ShareItem {
    var id = 0
    var tag: String? = null
    var keywords: String? = null
    var description: String? = null
    var usedTexts: String? = null
    var author: String? = null
    var projectPath: String? = null
    var shareSid: String? = null
    var challengeId: String? = null
    var source: String? = null
    var sourceSid: String? = null
    var origin: String? = null
    var subSource: String? = null
    var sourceAppPackage: String? = null
    var clientId: String? = null
    var destination: String? = null
    var editingData: String? = null
    var videoPath: String? = null
    var spaceEntity: SpaceEntity? = null
    var drawActions = 0
    var isAnimated = false
    var isEdited = false
    var isSticker = false
    var isFromStickerApply = false
    var showEditHistory = false
    var isPremiumContent = false
    var isOwner = false
    var isPrivate = false

    fun hasVideo() = videoPath != null

    /**
     * Property form of hasVideo for callers that use property syntax.
     */
    val isVideo get() = hasVideo()

    fun uploadRequest(history: ShareHistoryHolder, activity: FragmentActivity) =
        UploadRequestBuilder().also { SwitchLambda(this, 4, history, activity).invoke(it) }
}
