/*
 * An abstract RecyclerView holder with two type parameters for subclasses.
 */
package garteto.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T, B>(view: View) : RecyclerView.ViewHolder(view)
