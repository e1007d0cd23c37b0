/*
 * The screen size variants for subscription offer screens: normal and small screen height.
 */
package com.picsart.subscription

enum class SubscripionOfferScreenSizes { NORMAL, SMALL_SCREEN_HEIGHT }
