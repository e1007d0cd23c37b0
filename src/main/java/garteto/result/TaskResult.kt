/*
 * Sealed task outcome: file data that may be null, or an error with no details.
 */
package garteto.result

sealed class TaskResult {
    class FileResult(val data: Any?) : TaskResult()

    class ErrorResult : TaskResult()
}
