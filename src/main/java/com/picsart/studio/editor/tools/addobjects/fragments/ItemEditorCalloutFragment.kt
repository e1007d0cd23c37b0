/*
 * Shows a callout item in a TextView and applies the item's gravity to it. Alignment values are
 * forwarded to a dispatcher while the view exists.
 */
package com.picsart.studio.editor.tools.addobjects.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.picsart.studio.editor.tools.addobjects.items.CalloutItem
import com.picsart.studio.editor.tools.addobjects.items.itemutils.AlignmentData
import garteto.ui.ActionCallbackDispatcher

class ItemEditorCalloutFragment : Fragment() {
    var item: Any? = null
    val alignment = MutableLiveData<AlignmentData?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = TextView(context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        alignment.observe(viewLifecycleOwner, ActionCallbackDispatcher(this, 2)::invoke)
    }

    fun refreshItem() {
        (item as CalloutItem?)?.let { (view as TextView).gravity = it.gravity }
    }
}
