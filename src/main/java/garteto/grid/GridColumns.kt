/*
 * Columns for 180dp cards, at least two: 600dp gives 3.
 */
package garteto.grid

import android.content.Context

object GridColumns {
    fun smallCardColumns(context: Context?) = maxOf(2, context!!.resources.configuration.screenWidthDp / 180)
}
