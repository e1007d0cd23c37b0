/*
 * The drawing tool screen places a top toolbar, a list of tool names and a bottom toolbar in one
 * LinearLayout. While the view exists, selection and drawing-state changes go to two handlers.
 * DrawingAdapter renders each name as a TextView and marks the row whose position equals
 * selectedIndex. DrawingToolbar shows the drawing state through its activated flag.
 */
package com.picsart.studio.editor.tool.drawing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import garteto.ui.FragmentEventHandler
import garteto.ui.ResultConsumer

class DrawingAdapter(val names: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * null means no row is selected, because no position equals null.
     */
    var selectedIndex: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = names[position]
        // Runs only when a row is bound, so changing selectedIndex does not restyle rows already
        // on screen until the adapter is notified.
        holder.itemView.isSelected = position == selectedIndex
    }

    override fun getItemCount() = names.size
}

class DrawingToolbar(context: Context) : View(context) {
    fun setDrawingState(drawing: Boolean?) {
        // Comparing with true maps both null and false to not activated.
        isActivated = drawing == true
    }
}

class DrawingFragment : Fragment() {
    val drawingAdapter = DrawingAdapter(listOf("Brush", "Eraser"))
    val selected = MutableLiveData<Int>()
    val drawing = MutableLiveData<Boolean>()
    lateinit var topToolbar: DrawingToolbar
    lateinit var bottomToolbar: DrawingToolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        topToolbar = DrawingToolbar(context)
        bottomToolbar = DrawingToolbar(context)
        // LinearLayout's default orientation is horizontal, so these three children sit side by
        // side unless the orientation is set.
        return LinearLayout(context).apply {
            addView(topToolbar)
            addView(RecyclerView(context).also {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = drawingAdapter
            })
            addView(bottomToolbar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers use viewLifecycleOwner, so they stop with the view, and the lateinit
        // toolbars are assigned before any value arrives.
        selected.observe(viewLifecycleOwner, FragmentEventHandler(this, 8))
        drawing.observe(viewLifecycleOwner, ResultConsumer(this, 9))
    }
}
