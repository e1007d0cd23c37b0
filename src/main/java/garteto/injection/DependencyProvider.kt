/*
 * Functional supplier of a dependency, possibly null.
 */
package garteto.injection

fun interface DependencyProvider {
    fun get(): Any?
}
