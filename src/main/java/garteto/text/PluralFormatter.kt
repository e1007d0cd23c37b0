/*
 * Prefixes the count to the chosen word: format(1, "items", "item") gives "1 item", while a count
 * of 0 uses the plural.
 */
package garteto.text

object PluralFormatter {
    fun format(count: Int, plural: String, singular: String) = "$count " + if (count == 1) singular else plural
}
