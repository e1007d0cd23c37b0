/*
 * Wraps the function that returns the items for a given offset and limit.
 */
package garteto.pagingconfig

class PageConfig(val load: (offset: Int, limit: Int) -> List<Any?>)
