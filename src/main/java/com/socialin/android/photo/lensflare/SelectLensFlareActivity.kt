/*
 * Lists lens flare names in a vertical RecyclerView. The adapter subscribes to the activity's
 * flareNames LiveData in its init block, tied to the activity lifecycle, and hands updates to a
 * ResultConsumer built with the adapter.
 */
package com.socialin.android.photo.lensflare

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garteto.ui.ResultConsumer

class SelectLensFlareActivity : FragmentActivity() {
    val flareNames = MutableLiveData<List<String>>()
    lateinit var adapter: ItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter has to exist before it is set on the RecyclerView, and constructing it
        // registers the observer.
        adapter = ItemsAdapter(this, flareNames)
        setContentView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
    }

    class ItemsAdapter(owner: LifecycleOwner, names: LiveData<List<String>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Rows bind from this list rather than from the LiveData, so it must hold exactly what
         * getItemCount reports.
         */
        val flares = mutableListOf<String>()

        init {
            names.observe(owner, ResultConsumer(this, 15))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        /**
         * The position runs from 0 up to flares.size, as reported by getItemCount.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = flares[position]
        }

        override fun getItemCount() = flares.size
    }
}
