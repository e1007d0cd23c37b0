/*
 * Converts an amount to seconds by unit code. Code 2 divides by 1,000,000, code 1 divides by 1000,
 * and any other code passes the amount through, so 1500 with unit 1 gives 1.5.
 */
package garteto.time

class TimeAmount(val amount: Long, val unit: Int)

object TimeUnits {
    fun toSeconds(time: TimeAmount) = when (time.unit) {
        2 -> time.amount / 1_000_000.0
        1 -> time.amount / 1000.0
        else -> time.amount.toDouble()
    }
}
