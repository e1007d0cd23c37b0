/*
 * Passes the expiration date to the callback only when it is non-empty; otherwise it does nothing.
 */
package garteto.subscriptiontext

object OnHoldTextResolver {
    fun resolve(expirationDate: String, onResolved: (String) -> Unit) {
        if (expirationDate.isNotEmpty()) onResolved(expirationDate)
    }
}
