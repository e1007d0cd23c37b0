/*
 * Content for an ad offer sheet: its texts, tool id, rewarded flag and load state.
 */
package garteto.adoffer

sealed class AdOfferState {
    class Content(
        val title: String,
        val toolId: String,
        val isRewarded: Boolean,
        val loadState: AdLoadState,
        val watchButtonText: String,
        val subscribeButtonText: String
    ) : AdOfferState()
}
