/*
 * Sealed load result whose only case carries the failure's exception.
 */
package garteto.projectload

sealed class LoadResult {
    class ErrorResult(val exception: Throwable) : LoadResult()
}
