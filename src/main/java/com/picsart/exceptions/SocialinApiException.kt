/*
 * API error with an optional status and reason alongside its message.
 */
package com.picsart.exceptions

class SocialinApiException(val status: String?, message: String?, val reason: String?) : Exception(message)
