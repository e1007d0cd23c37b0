/*
 * Mutable item list that PageLoader reads the size of and appends pages to.
 */
package garteto.paging

class PageStore {
    val items = mutableListOf<Any?>()
}
