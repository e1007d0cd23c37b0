/*
 * Supplier returning a new empty string list on every call; kind is only stored.
 */
package garteto.collector

class ShareCollector(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ArrayList<String>()
}
