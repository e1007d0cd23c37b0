package garteto.sc0

fun interface a<T> {
    fun accept(value: T)
}
