/*
 * Read-only contract for an effect card: group, effect name, style index and SDK name.
 */
package garteto.cardfields

interface EffectCardFields {
    val groupIndex: Int
    val effectName: String
    val styleIndex: Int
    val sdkName: String
}
