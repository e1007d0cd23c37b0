/*
 * Analytics payload for collection actions: position, ids, source and screen context, flags such
 * as premium, private, video and sticker, plus the social action. As a data class it gets value
 * equality and copy with changed fields.
 */
package com.picsart.collections

import com.picsart.social.SocialAction

data class CollectionsAnalyticParams(
    val position: Int,
    val cardId: String,
    val source: String,
    val sourceSid: String,
    val itemId: Long,
    val itemType: String,
    val ownerId: String,
    val tab: String,
    val searchQuery: String,
    val cardType: String,
    val collectionId: String,
    val isPremium: Boolean,
    val action: SocialAction,
    val origin: String,
    val method: String,
    val extra: Any?,
    val isOwner: Boolean,
    val isPrivate: Boolean,
    val subSource: String,
    val isReplay: Boolean,
    val flow: String,
    val isSticker: Boolean,
    val isVideo: Boolean,
    val tags: Any?,
    val settings: Any?,
    val fromOnboarding: Boolean
)
