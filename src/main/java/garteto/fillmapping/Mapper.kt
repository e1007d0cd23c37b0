/*
 * Single-method converter, so lambdas can implement it directly.
 */
package garteto.fillmapping

fun interface Mapper<I, O> {
    fun map(input: I): O
}
