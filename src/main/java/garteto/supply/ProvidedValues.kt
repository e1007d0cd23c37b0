package garteto.supply

object ProvidedValues {
    @JvmStatic
    fun a(source: ProviderSource) = ProvidedValue(source.createSnapshot())
}
