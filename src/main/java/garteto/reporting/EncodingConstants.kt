/*
 * Shares the UTF-8 charset as a single constant.
 */
package garteto.reporting

object EncodingConstants {
    val CHARSET = Charsets.UTF_8
}
