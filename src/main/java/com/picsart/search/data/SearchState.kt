/*
 * Immutable search screen state: tab, results summary, error, page, query, hint, and flags for
 * keywords, loading and empty; change it with copy.
 */
package com.picsart.search.data

data class SearchState(
    val tab: Int,
    val results: Results,
    val error: Throwable?,
    val paging: Paging,
    val query: String,
    val hint: String,
    val showKeywords: Boolean,
    val loading: Boolean,
    val empty: Boolean
) {
    data class Results(val count: Int, val hasMore: Boolean, val loading: Boolean)

    data class Paging(val page: Int)
}
