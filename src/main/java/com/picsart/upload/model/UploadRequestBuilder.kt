/*
 * A mutable set of upload request fields plus an info map filled by named setters. Each setter
 * takes a lambda, runs it at once and stores the result under a fixed key. The value is therefore
 * taken when the setter is called, not when info is read, and calling the same setter again
 * replaces the earlier entry. setTag is the exception: it runs its lambda and keeps nothing.
 */
package com.picsart.upload.model

import com.picsart.spaces.SpaceEntity

class UploadRequestBuilder {
    /**
     * The numeric fields start at 0 and savedLocalVideo starts at false; every other field starts
     * as null.
     */
    var id = 0
    var tag: String? = null
    var keywords: String? = null
    var isAnimated: Boolean? = null
    var description: String? = null
    var projectPath: String? = null
    var challengeId: String? = null
    var origin: String? = null
    var subSource: String? = null
    var sourceAppPackage: String? = null
    var shareSid: String? = null
    var isVideo: Boolean? = null
    var sourceSid: String? = null
    var totalDrawActions = 0
    var showEditHistory: Boolean? = null
    var historyUuid: String? = null
    var isFromStickerApply: Boolean? = null
    var usedSuggestedTags: Boolean? = null
    var usedSuggestedUsers: Boolean? = null
    var savedLocalVideo = false
    var usedTexts: String? = null
    var editingDataPath: String? = null
    var clientId: String? = null
    var stickerUploadSource: String? = null
    var destination: String? = null
    var isSpaceItem: Boolean? = null
    var spaceEntity: SpaceEntity? = null
    /**
     * Each setter writes one fixed key. For example, setSpaceInfo writes "spaceId" and
     * setSpaceData writes "spaceName".
     */
    val info = HashMap<String, Any?>()

    private fun put(key: String, value: () -> Any?) {
        // A lambda that returns null still stores an entry, so containsKey is true for that key.
        info[key] = value()
    }

    fun setTag(setter: () -> Any?) {
        // The result is thrown away, so only the lambda's side effects count.
        setter()
    }

    fun setCollection(value: () -> Any?) = put("collection", value)

    fun setEdited(value: () -> Any?) = put("edited", value)

    fun setAnimation(value: () -> Any?) = put("animation", value)

    fun setAuthor(value: () -> Any?) = put("author", value)

    fun setTagData(value: () -> Any?) = put("tagData", value)

    fun setSourceInfo(value: () -> Any?) = put("source", value)

    fun setSpaceInfo(value: () -> Any?) = put("spaceId", value)

    fun setProjectInfo(value: () -> Any?) = put("project", value)

    fun setSpaceData(value: () -> Any?) = put("spaceName", value)

    fun setChallengeInfo(value: () -> Any?) = put("challenge", value)

    fun setAnalytics(value: () -> Any?) = put("analytics", value)
}
