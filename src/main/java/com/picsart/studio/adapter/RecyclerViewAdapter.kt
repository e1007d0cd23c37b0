/*
 * Adapter over an untyped item list; each bound holder receives its item as the item view's tag.
 */
package com.picsart.studio.adapter

import android.view.View
import java.lang.ref.WeakReference
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val viewReferences = HashMap<Int, WeakReference<Any?>>()
    private val items = mutableListOf<Any>()

    fun addItems(newItems: List<Any>) {
        // Read before adding, so the notified range starts at the first new item; e.g. 3 existing
        // plus 2 new notifies positions 3 and 4.
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.tag = items[position]
    }
}
