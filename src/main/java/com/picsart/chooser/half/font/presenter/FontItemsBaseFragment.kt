/*
 * Shows font names in a RecyclerView and tracks the selected font. A Unit signal for loaded fonts
 * is observed against the view lifecycle, and its callback receives the binding and this fragment.
 * A lazily built smooth scroller is kept for scrolling the list.
 */
package com.picsart.chooser.half.font.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import garteto.fontitems.FontItemsBinding
import garteto.ui.CallbackDispatcher
import garteto.ui.FunctionObserver

class FontItemsBaseFragment : Fragment() {
    val fonts = ArrayList<String>()
    var selectedFont: String? = null
    val smoothScroller by lazy { LinearSmoothScroller(requireContext()) }
    val fontsLoaded = MutableLiveData<Unit>()

    /**
     * Returns -1 when nothing is selected or the selected name is absent. With fonts [a, b] and
     * selection b it returns 1.
     */
    fun getSelectedPosition() = fonts.indexOf(selectedFont)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FontItemsBinding(requireContext())
        binding.itemsList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The adapter reads the live list without copying it, so changes appear only after the
            // adapter is notified.
            override fun getItemCount() = fonts.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = fonts[position]
            }
        }
        fontsLoaded.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(17, binding, this)))
        return binding.itemsList
    }
}
