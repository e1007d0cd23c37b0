/*
 * Holds a mutable nextPage string that is null by default.
 */
package garteto.paging

class PagingParams(var nextPage: String? = null)
