/*
 * Response statuses for social calls, from success through unverified email, error, forbidden and
 * no network.
 */
package com.picsart.social

enum class ResponseStatus { SUCCESS, EMAIL_NOT_VERIFIED, error, forbidden, noNetwork }
