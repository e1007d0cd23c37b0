/*
 * Captures the stack at this call by creating a Throwable, so the first element is the frame of
 * current() itself.
 */
package garteto.trace

object StackTraces {
    fun current(): Array<StackTraceElement> = Throwable().stackTrace
}
