/*
 * RecyclerView adapter over a fixed item list in which each row is an empty FrameLayout; a row
 * click builds a SwitchLambda from the row's item, this adapter and the holder, and invokes it
 * with the clicked view.
 */
package garteto.replayitems

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.picsart.createflow.model.Item
import garteto.callbacks.SwitchLambda

class ReplayItemHolder(val sourceSid: String, private val items: List<Item>) : RecyclerView.Adapter<ReplayItemHolder.ItemViewHolder>() {
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(FrameLayout(parent.context))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Each bind replaces the row's listener, so a recycled view always acts on the item at its
        // most recently bound position.
        holder.itemView.setOnClickListener { SwitchLambda(items[position], 8, this, holder).invoke(it) }
    }
}
