/*
 * Each instance takes an id from a shared counter, starting at 1.
 */
package garteto.buffer

open class NativeImageBuffer {
    val id = ++count

    companion object {
        private var count = 0L
    }
}
