/*
 * Holds an ordered list of values; of copies its varargs into one in the same order.
 */
package garteto.params

class Parameters(val values: List<Any?>) {
    companion object {
        fun of(vararg values: Any?) = Parameters(values.toList())
    }
}
