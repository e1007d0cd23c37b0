package com.picsart.studio.editor.tool.drawing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garteto.ui.FragmentEventHandler

class DrawingAdapter(val names: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedIndex: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = names[position]
        holder.itemView.isSelected = position == selectedIndex
    }

    override fun getItemCount() = names.size
}

class DrawingFragment : Fragment() {
    val drawingAdapter = DrawingAdapter(listOf("Brush", "Eraser"))
    val selected = MutableLiveData<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = drawingAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        selected.observe(viewLifecycleOwner, FragmentEventHandler(this, 8))
    }
}
