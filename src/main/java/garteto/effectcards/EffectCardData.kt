/*
 * Plain card data implementing EffectCardFields through constructor properties.
 */
package garteto.effectcards

import garteto.cardfields.EffectCardFields

class EffectCardData(
    override val groupIndex: Int,
    override val effectName: String,
    override val styleIndex: Int,
    override val sdkName: String
) : EffectCardFields
