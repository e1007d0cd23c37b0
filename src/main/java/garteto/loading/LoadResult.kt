/*
 * Sealed load outcome: either the loaded file's data or the Throwable that made loading fail.
 */
package garteto.loading

sealed class LoadResult {
    class FileResult(val data: Any) : LoadResult()
    class Failed(val error: Throwable) : LoadResult()
}
