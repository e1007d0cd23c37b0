/*
 * Returns its vararg arguments as the array they arrive in.
 */
package garteto.parameters

object ObjectArrayFactory {
    fun of(vararg values: Any?) = values
}
