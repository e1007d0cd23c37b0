/*
 * Single-method interface taking one value, usable as a Kotlin lambda.
 */
package garteto.sc0

fun interface Consumer<T> {
    fun accept(value: T)
}
