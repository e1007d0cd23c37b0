/*
 * Sealed feed UI model; its one item subtype carries an id and an optional item type.
 */
package com.picsart.home

sealed class FeedUiModel {
    class FeedItemUiModel(val id: Long, val type: FeedItemType?) : FeedUiModel() {
        enum class FeedItemType { IMAGE }
    }
}
