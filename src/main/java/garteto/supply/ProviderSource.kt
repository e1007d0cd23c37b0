/*
 * A single-method interface, so a lambda can supply a snapshot of any type.
 */
package garteto.supply

fun interface ProviderSource {
    fun createSnapshot(): Any?
}
