/*
 * Carries the card size choice for feed requests; SMALL is the only value.
 */
package com.picsart.home

class FeedRequestParams {
    enum class CardsVersion { SMALL }
}
