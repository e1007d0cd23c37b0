/*
 * Describes how a half-screen offer looks: color strings, a banner, text configs, a skip action
 * and one button; every field defaults to null, so any of them may be absent.
 */
package garteto.offer

import com.picsart.subscription.TextConfig

class OfferHalfScreenConfig(
    val backgroundColor: String? = null,
    val banner: OfferBanner? = null,
    val indicatorColor: String? = null,
    val title: TextConfig? = null,
    val expirationText: TextConfig? = null,
    val skipText: TextConfig? = null,
    val skipAction: String? = null,
    val button: OfferButton? = null
)

class OfferBanner(val url: String, val mediaType: String)

/**
 * Of the button's fields, only icon may be null; package id, text and both colors are required.
 */
class OfferButton(val packageId: String, val text: String, val textColor: String, val color: String, val icon: String?)
