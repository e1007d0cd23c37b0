/*
 * Wraps any nullable value in a data class, so equality compares the wrapped value.
 */
package garteto.supply

data class ProvidedValue(val value: Any?)
