/*
 * Adapter that uses each item's enum ordinal as its view type and lets BottomBarViewHolderFactory
 * create the matching holder.
 */
package garteto.bottombar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beautify.studio.impl.common.component.bottomBar.model.ViewType
import garteto.viewholder.BaseViewHolder

class BottomBarAdapter(private val items: List<ViewType>) : RecyclerView.Adapter<BaseViewHolder<*, *>>() {
    private val factory = BottomBarViewHolderFactory()

    override fun getItemCount() = items.size

    /**
     * Using the ordinal ties view types to ViewType's declaration order, so reordering its
     * constants changes which holder each item gets.
     */
    override fun getItemViewType(position: Int) = items[position].ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        factory.createViewHolder(parent, LayoutInflater.from(parent.context), viewType)

    override fun onBindViewHolder(holder: BaseViewHolder<*, *>, position: Int) {}
}
