/*
 * Builds screen state; a null message falls back to the error type's own message.
 */
package garteto.errormessage

import garteto.errorstate.ErrorScreenState
import garteto.errorstate.ErrorStateInput

class ErrorMessageFactory {
    fun create(input: ErrorStateInput.ErrorState) = ErrorScreenState(input.type, input.message ?: input.type.message)
}
