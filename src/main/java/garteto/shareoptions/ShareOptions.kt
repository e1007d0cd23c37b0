/*
 * Value-compared flags describing a share: premium content, origin, media kind and whether the
 * project can be shared.
 */
package garteto.shareoptions

data class ShareOptions(
    val isPremiumContent: Boolean,
    val fromContests: Boolean,
    val fromDrawing: Boolean,
    val isAnimated: Boolean,
    val hasVideo: Boolean,
    val canShareProject: Boolean
)
