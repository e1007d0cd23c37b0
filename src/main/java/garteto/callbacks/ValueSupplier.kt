/*
 * Supplies a value of any type, possibly null, on each call.
 */
package garteto.callbacks

interface ValueSupplier {
    fun get(): Any?
}
