/*
 * Effect entry identified only by its name.
 */
package garteto.effectload

class EffectItem(val name: String)
