/*
 * Wraps a fresh snapshot from the source in a ProvidedValue on every call, and @JvmStatic lets
 * Java callers use ProvidedValues.of directly.
 */
package garteto.supply

object ProvidedValues {
    @JvmStatic
    fun of(source: ProviderSource) = ProvidedValue(source.createSnapshot())
}
