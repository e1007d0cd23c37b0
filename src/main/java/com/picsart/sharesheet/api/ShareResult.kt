/*
 * Share outcomes: in progress, failure with a type and optional message, or success with an
 * optional message; ShareTarget names a package.
 */
package com.picsart.sharesheet.api

sealed class ShareResult {
    object InProgress : ShareResult()

    class Failure(val failureType: FailureType, val message: String?) : ShareResult() {
        enum class FailureType { NO_STORAGE_SPACE_AVAILABLE }
    }

    class Success(val message: String?) : ShareResult()
}

class ShareTarget(val packageName: String)
