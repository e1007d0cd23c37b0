/*
 * Turns a nullable Boolean into a plain one, with null becoming false.
 */
package garteto.nullsafe

object NullSafeHelper {
    fun orFalse(value: Boolean?) = value ?: false
}
