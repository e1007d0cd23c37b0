package garteto.math

object MathUtils {
    fun round(value: Double) = Math.round(value)
}
