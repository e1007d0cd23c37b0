/*
 * Ad loading outcome: either loaded, or an error with an optional message.
 */
package garteto.adoffer

sealed class AdLoadState {
    object Loaded : AdLoadState()

    class Error(val message: String?) : AdLoadState()
}
