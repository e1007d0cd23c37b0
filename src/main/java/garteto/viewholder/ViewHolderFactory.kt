/*
 * Subclasses build a view holder from a parent, an inflater and a view type.
 */
package garteto.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

abstract class ViewHolderFactory {
    abstract fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<*, *>
}
