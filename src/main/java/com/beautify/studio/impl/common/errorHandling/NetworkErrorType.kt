/*
 * Network error kinds, each with a fixed user-facing message string.
 */
package com.beautify.studio.impl.common.errorHandling

enum class NetworkErrorType(val message: String) {
    NO_INTERNET_CONNECTION("No internet connection"),
    REQUEST_ERROR("Something went wrong")
}
