/*
 * Wraps Math.round, where ties round up, so 2.5 gives 3 and -2.5 gives -2; Double input yields
 * Long and Float input yields Int.
 */
package garteto.math

object MathUtils {
    fun round(value: Double) = Math.round(value)

    fun roundFloat(value: Float) = Math.round(value)
}
