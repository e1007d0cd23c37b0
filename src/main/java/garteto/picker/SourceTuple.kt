/*
 * Data class grouping three ProvidedValue instances, compared and hashed by value.
 */
package garteto.picker

import garteto.supply.ProvidedValue

data class SourceTuple(val first: ProvidedValue, val second: ProvidedValue, val third: ProvidedValue)
