/*
 * Opens a fixed, private SharedPreferences file; a null context throws NullPointerException at the
 * non-null assertion.
 */
package garteto.preferences

import android.content.Context
import android.content.SharedPreferences

object PreferenceStore {
    fun getPreferences(context: Context?): SharedPreferences = context!!.getSharedPreferences("picsart", Context.MODE_PRIVATE)
}
