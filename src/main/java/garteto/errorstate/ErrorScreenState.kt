/*
 * Error input carries an optional message, while the screen state always has one.
 */
package garteto.errorstate

import com.beautify.studio.impl.common.errorHandling.NetworkErrorType

data class ErrorScreenState(val type: NetworkErrorType, val message: String)

sealed interface ErrorStateInput {
    data class ErrorState(val type: NetworkErrorType, val message: String?) : ErrorStateInput
}
