/*
 * Counts a collection's elements, treating a null collection as zero.
 */
package garteto.mediadata

object MediaDataHelper {
    fun count(items: Collection<*>?) = items?.size ?: 0
}
