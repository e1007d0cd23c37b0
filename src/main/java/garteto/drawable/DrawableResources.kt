/*
 * Loads a drawable by resource id through ContextCompat; the result may be null.
 */
package garteto.drawable

import android.content.Context
import androidx.core.content.ContextCompat

object DrawableResources {
    fun load(context: Context, id: Int) = ContextCompat.getDrawable(context, id)
}
