/*
 * Callback for failure, or for success carrying a string.
 */
package garteto.handlers

interface FailureHandler {
    fun onFailure()

    fun onSuccess(str: String)
}
